/*
 * Holds a banner group as a requested count, a type string and a list of BannerItemBean, each with
 * plain getters and setters.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class HCBannerList implements Serializable {
    /**
     * Starts at -1 and is set independently of bannerList, so it may differ from
     * bannerList.size().
     */
    private int count = -1;  //请求的banner的具体数目
    private String bannerType = "";
    /**
     * Holds BannerItemBean entries, not HCBannerItem, and starts as an empty list rather than
     * null.
     */
    private ArrayList<BannerItemBean> bannerList = new ArrayList<BannerItemBean>();

    static {
        ELibrary.getLibrary().i1("MTQ4MQ==");
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public ArrayList<BannerItemBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<BannerItemBean> bannerList) {
        this.bannerList = bannerList;
    }
}
