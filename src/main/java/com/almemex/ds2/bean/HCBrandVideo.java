/*
 * Holds one brand's page, and extends PublicEmptyBean. It keeps a type number, a version
 * timestamp, the brand's id, icon, cover, name, description and title, and a list of HCVideoItem.
 * Every value is a plain property, and nothing ties the video list to the brand fields.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class HCBrandVideo extends PublicEmptyBean implements Serializable {
    private int type = -1; //导航页的编号
    /**
     * A long here, while HCColumnVideo keeps its timestamp as a string, so code that handles both
     * must convert.
     */
    private long timeStamp = -1;  //版本号
    private String brandId = "";//品牌id
    private String brandIconUrl = "";//品牌icon
    private String brandCoverUrl = "";//品牌封面
    private String brandName = "";//品牌名称
    private String brandDescription = "";//品牌简介
    private String brandTitle = "";//品牌头衔

    /**
     * Starts empty rather than null, so iterating it is fine on an unfilled bean; a call to
     * setBrandVideoList(null) would undo that.
     */
    private ArrayList<HCVideoItem> brandVideoList =new ArrayList<HCVideoItem>();

    static {
        ELibrary.getLibrary().i1("MTQ4Mg==");
    }

    public ArrayList<HCVideoItem> getBrandVideoList() {
        return brandVideoList;
    }

    /**
     * Stores the reference it is given rather than copying the entries, so later changes to the
     * passed list also show through this bean.
     */
    public void setBrandVideoList(
            ArrayList<HCVideoItem> brandVideoList) {
        this.brandVideoList = brandVideoList;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
    public long getTimeStamp() {
        return timeStamp;
    }
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
    public String getBrandId() {
        return brandId;
    }
    public void setBrandIconUrl(String brandIconUrl) {
        this.brandIconUrl = brandIconUrl;
    }
    public String getBrandIconUrl() {
        return brandIconUrl;
    }
    public void setBrandCoverUrl(String brandCoverUrl) {
        this.brandCoverUrl = brandCoverUrl;
    }
    public String getBrandCoverUrl() {
        return brandCoverUrl;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    public String getBrandName() {
        return brandName;
    }
    public void setBrandDescription(String brandDescription) {
        this.brandDescription = brandDescription;
    }
    public String getBrandDescription() {
        return brandDescription;
    }
    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }
    public String getBrandTitle() {
        return brandTitle;
    }
}
