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

    /**
     * Starts at -1 until setType runs.
     */
    private int type = -1;
    /**
     * Milliseconds held as a string, "" until set.
     */
    private String timeStamp = "";// 时间戳
    private String columnId = "";// 品牌栏目id
    private String columnCoverUrl = "";// 品牌封面图
    private String columnName = "";// 品牌名称
    private String columnDescription = "";// 品牌描述
    /**
     * Starts empty, never null, until setColumnVideoList replaces it.
     */
    private ArrayList<VideoItemBean> columnVideoList = new ArrayList<VideoItemBean>();// 品牌下的视频

    public native ArrayList<VideoItemBean> getColumnVideoList();

    public native void setColumnVideoList(
            ArrayList<VideoItemBean> columnVideoList);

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
     * 专题栏目id
     *
     * @param columnId
     */
    public native void setColumnId(String columnId);

    public native String getColumnId();

    /**
     * 专题栏目封面图
     *
     * @param columnCoverUrl
     */
    public native void setColumnCoverUrl(String columnCoverUrl);

    public native String getColumnCoverUrl();

    /**
     * 专题栏目名称
     *
     * @param columnName
     */
    public native void setColumnName(String columnName);

    public native String getColumnName();

    /**
     * 专题栏目描述
     *
     * @param columnDescription
     */
    public native void setColumnDescription(String columnDescription);

    public native String getColumnDescription();

}
