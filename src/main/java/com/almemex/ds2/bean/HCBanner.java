/*
 * Wraps a home banner response as a type number, a version timestamp and one HCBannerList, and
 * extends PublicEmptyBean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//首页bannerbean
public class HCBanner extends PublicEmptyBean implements Serializable{
	private int type = -1; //导航页的编号
	private long timeStamp = -1;  //版本号
    /**
     * Starts as a fresh HCBannerList, so getBanner returns non-null unless setBanner was given
     * null.
     */
    private HCBannerList banner = new HCBannerList();

	static {
		ELibrary.getLibrary().i1("MTQ3OQ==");
	}

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public long getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}
    public HCBannerList getBanner() {
        return banner;
    }

    public void setBanner(HCBannerList banner) {
        this.banner = banner;
    }
}
