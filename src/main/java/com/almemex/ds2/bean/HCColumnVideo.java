/*
 * Holds one column's page, and extends PublicEmptyBean. It keeps a type number, a version string,
 * the column's id, cover, name and description, and a list of HCVideoItem, all as plain
 * properties.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class HCColumnVideo  extends PublicEmptyBean implements Serializable{
    private int type = -1; //导航页的编号
    /**
     * Kept as a string, unlike the long timeStamp of HCBanner, HCBrandVideo and HCVideo, and it
     * defaults to empty rather than -1.
     */
    private String timeStamp = "";  //版本号
    private String columnId = "";
    private String columnCoverUrl = "";
    private String columnName = "";
    private String columnDescription ="";


    /**
     * Starts as an empty list; setColumnVideoList stores the given reference without copying it.
     */
    private ArrayList<HCVideoItem> columnVideoList = new ArrayList<HCVideoItem>();  //专栏的视频列表

    static {
        ELibrary.getLibrary().i1("MTQ4NQ==");
    }

    public ArrayList<HCVideoItem> getColumnVideoList() {
        return columnVideoList;
    }

    public void setColumnVideoList(
            ArrayList<HCVideoItem> columnVideoList) {
        this.columnVideoList = columnVideoList;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
    public String getTimeStamp() {
        return timeStamp;
    }
    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }
    public String getColumnId() {
        return columnId;
    }
    public void setColumnCoverUrl(String columnCoverUrl) {
        this.columnCoverUrl = columnCoverUrl;
    }
    public String getColumnCoverUrl() {
        return columnCoverUrl;
    }
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
    public String getColumnName() {
        return columnName;
    }
    public void setColumnDescription(String columnDescription) {
        this.columnDescription = columnDescription;
    }
    public String getColumnDescription() {
        return columnDescription;
    }
}
