/*
 * Groups a user's data into four parts: basic info, assets, feature switches and a boot advert. No
 * constructor fills them, so each getter returns null until its setter has run, and callers must
 * check for null before a call such as getSwitchInfo().signInIsOpen().
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class UserInfoDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private BasicInfoBean basicInfo;
	private AssetInfoBean assetInfo;
	private SwitchInfoBean switchInfo;
	private BootAdvertBean advertInfo;

	static {
		ELibrary.getLibrary().i1("MTUzMw==");
	}

	public void setBasicInfo(BasicInfoBean basicInfo) {
		this.basicInfo = basicInfo;
	}

	public BasicInfoBean getBasicInfo() {
		return basicInfo;
	}

	public void setAssetInfo(AssetInfoBean assetInfo) {
		this.assetInfo = assetInfo;
	}

	public AssetInfoBean getAssetInfo() {
		return assetInfo;
	}

	public void setSwitchInfo(SwitchInfoBean switchInfo) {
		this.switchInfo = switchInfo;
	}

	public SwitchInfoBean getSwitchInfo() {
		return switchInfo;
	}

	public BootAdvertBean getAdvertInfo() {
		return advertInfo;
	}

	public void setAdvertInfo(BootAdvertBean advertInfo) {
		this.advertInfo = advertInfo;
	}

}
