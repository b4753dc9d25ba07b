package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so field changes alter the derived id and break earlier
 * serialized forms.
 */
public class WonderfulBrand extends PublicEmptyBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU0Nw==");
    }

    /**
     * type and timeStamp start at -1 to mark them as not yet set; real values come through the
     * setters.
     */
    private int type = -1;
    private long timeStamp = -1;
    private String brandId = "";// 品牌栏目id
    private String brandIconUrl = "";// 品牌icon图片url
    private String brandCoverUrl = "";// 品牌封面图
    private String brandName = "";// 品牌名称
    private String brandDescription = "";// 品牌描述
    private String brandTitle = "";// 品牌标题

    /**
     * type类型
     *
     * @param type
     */
    public native void setType(int type);

    public native int getType();

    /**
     * 时间戳（ms）
     *
     * @param timeStamp
     */
    public native void setTimeStamp(long timeStamp);

    /**
     * Plain Java getter, unlike the native accessors. Returns -1 until a time in milliseconds is
     * set.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * 品牌栏目id
     *
     * @param brandId
     */
    public native void setBrandId(String brandId);

    public native String getBrandId();

    /**
     * 品牌icon图片url
     *
     * @param brandIconUrl
     */
    public native void setBrandIconUrl(String brandIconUrl);

    public native String getBrandIconUrl();

    /**
     * 品牌封面图
     *
     * @param brandCoverUrl
     */
    public native void setBrandCoverUrl(String brandCoverUrl);

    public native String getBrandCoverUrl();

    /**
     * 品牌名称
     *
     * @param brandName
     */
    public native void setBrandName(String brandName);

    public native String getBrandName();

    /**
     * 品牌描述
     *
     * @param brandDescription
     */
    public native void setBrandDescription(String brandDescription);

    public native String getBrandDescription();

    /**
     * 品牌标题
     *
     * @param brandTitle
     */
    public native void setBrandTitle(String brandTitle);

    public native String getBrandTitle();
}
