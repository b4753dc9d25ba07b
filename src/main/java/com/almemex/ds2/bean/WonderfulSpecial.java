package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class WonderfulSpecial extends PublicEmptyBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU1MA==");
    }

    /**
     * Starts at -1 until setType runs.
     */
    private int type = -1;
    /**
     * Milliseconds held as a string, "" until set, unlike WonderfulBrand, whose timeStamp is a
     * long starting at -1.
     */
    private String timeStamp = "";// 时间戳
    private String columnId = "";// 品牌栏目id
    private String columnCoverUrl = "";// 品牌封面图
    private String columnName = "";// 品牌名称
    private String columnDescription = "";// 品牌描述

    public native void setType(int type);

    public native int getType();

    /**
     * 时间戳（ms）
     *
     * @param timeStamp
     */
    public native void setTimeStamp(String timeStamp);

    public native String getTimeStamp();

    /**
     * 品牌栏目id
     *
     * @param columnId
     */
    public native void setColumnId(String columnId);

    public native String getColumnId();

    /**
     * 品牌封面图
     *
     * @param columnCoverUrl
     */
    public native void setColumnCoverUrl(String columnCoverUrl);

    public native String getColumnCoverUrl();

    /**
     * 品牌名称
     *
     * @param columnName
     */
    public native void setColumnName(String columnName);

    public native String getColumnName();

    /**
     * 品牌描述
     *
     * @param columnDescription
     */
    public native void setColumnDescription(String columnDescription);

    public native String getColumnDescription();
}
