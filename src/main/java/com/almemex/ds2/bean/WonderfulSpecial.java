/*
 * Describes one special column card: a type code, a timestamp and the column's id, cover, name and
 * description. It extends PublicEmptyBean. The accessors are direct, and the type starts at -1
 * until it is set.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class WonderfulSpecial extends PublicEmptyBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU1MA==");
    }

    private int type = -1;
    /**
     * Stored as a String even though the setter doc calls it milliseconds, so callers parse it
     * before comparing. WonderfulBrand keeps its timestamp as a long.
     */
    private String timeStamp = "";// 时间戳
    private String columnId = "";// 品牌栏目id
    private String columnCoverUrl = "";// 品牌封面图
    private String columnName = "";// 品牌名称
    private String columnDescription = "";// 品牌描述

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
     * 品牌栏目id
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
     * 品牌封面图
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
     * 品牌名称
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
     * 品牌描述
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
