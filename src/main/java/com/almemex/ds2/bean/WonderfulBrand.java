/*
 * Describes one brand card: a type code, a timestamp in milliseconds and the brand's id, icon,
 * cover, name, description and title. It extends PublicEmptyBean. Every setter and getter maps
 * directly to one field, and the string fields default to empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class WonderfulBrand extends PublicEmptyBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU0Nw==");
    }

    /**
     * type and timeStamp both start at -1, so reading -1 shows that the setter was never called or
     * was given -1.
     */
    private int type = -1;
    /**
     * A long holding milliseconds according to the setter's doc, unlike WonderfulSpecial, which
     * keeps its timestamp as a string.
     */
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
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * 品牌栏目id
     *
     * @param brandId
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    /**
     * 品牌icon图片url
     *
     * @param brandIconUrl
     */
    public void setBrandIconUrl(String brandIconUrl) {
        this.brandIconUrl = brandIconUrl;
    }

    public String getBrandIconUrl() {
        return brandIconUrl;
    }

    /**
     * 品牌封面图
     *
     * @param brandCoverUrl
     */
    public void setBrandCoverUrl(String brandCoverUrl) {
        this.brandCoverUrl = brandCoverUrl;
    }

    public String getBrandCoverUrl() {
        return brandCoverUrl;
    }

    /**
     * 品牌名称
     *
     * @param brandName
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * 品牌描述
     *
     * @param brandDescription
     */
    public void setBrandDescription(String brandDescription) {
        this.brandDescription = brandDescription;
    }

    public String getBrandDescription() {
        return brandDescription;
    }

    /**
     * 品牌标题
     *
     * @param brandTitle
     */
    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public String getBrandTitle() {
        return brandTitle;
    }
}
