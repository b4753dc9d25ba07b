/*
 * Describes a special column recommendation. It has the same fields as WonderfulSpecial, plus a
 * list of VideoItemBean entries in that column, and it extends PublicEmptyBean. The accessors are
 * direct. The video list starts empty, its getter returns the live list, and its setter replaces
 * the reference, so null can be stored.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 推荐里面专题训练
 */
public class WonderfulSpecialTrain extends PublicEmptyBean implements
        Serializable {
    static {
        ELibrary.getLibrary().i1("MTU1MQ==");
    }

    private int type = -1;
    /**
     * A string timestamp that defaults to empty, so an unset value reads as "" rather than -1.
     */
    private String timeStamp = "";// 时间戳
    private String columnId = "";// 品牌栏目id
    private String columnCoverUrl = "";// 品牌封面图
    private String columnName = "";// 品牌名称
    private String columnDescription = "";// 品牌描述
    /**
     * Created empty, so callers can iterate over it or add to it without a null check unless it
     * has been replaced with null.
     */
    private ArrayList<VideoItemBean> columnVideoList = new ArrayList<VideoItemBean>();// 品牌下的视频

    public ArrayList<VideoItemBean> getColumnVideoList() {
        return columnVideoList;
    }

    public void setColumnVideoList(ArrayList<VideoItemBean> columnVideoList) {
        this.columnVideoList = columnVideoList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * 时间戳（ms）
     *
     * @param timeStamp
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * 专题栏目id
     *
     * @param columnId
     */
    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnId() {
        return columnId;
    }

    /**
     * 专题栏目封面图
     *
     * @param columnCoverUrl
     */
    public void setColumnCoverUrl(String columnCoverUrl) {
        this.columnCoverUrl = columnCoverUrl;
    }

    public String getColumnCoverUrl() {
        return columnCoverUrl;
    }

    /**
     * 专题栏目名称
     *
     * @param columnName
     */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * 专题栏目描述
     *
     * @param columnDescription
     */
    public void setColumnDescription(String columnDescription) {
        this.columnDescription = columnDescription;
    }

    public String getColumnDescription() {
        return columnDescription;
    }

}
