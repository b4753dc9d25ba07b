package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Mixes private fields that have accessors with public fields (videoUpdateTime, videoNum,
 * iconShow, attentionNum) that callers read and write directly. Serializable with no
 * serialVersionUID, so any member change alters the derived version.
 */
public class BrandBean implements Serializable {
	// brand id
	private String brandId = "";

	// 品牌的头像
	private String brandIconUrl = "";

	// 品牌详情页的头像
	private String brandCoverUrl = "";

	// 品牌名字
	private String brandName = "";

	// 品牌描述
	private String brandDescription = "";

	// 是否关注了此品牌 dafault:false
	private int isAttention = 0;

	// 品牌的更新时间
	public long videoUpdateTime;

	/**
	 * Starts empty, like the other string fields.
	 */
	private String brandTitle = "";

	/**
	 * videoNum and attentionNum have no initializer and start at 0.
	 */
	public int videoNum;

	/**
	 * Held as an int, while isIconShow exposes it under a boolean signature.
	 */
	public int iconShow;

	public int attentionNum;
	/**
	 * @return the brandTitle
	 */
	public String getBrandTitle() {
		return brandTitle;
	}

	/**
	 * @param brandTitle
	 *            the brandTitle to set
	 */
	public void setBrandTitle(String brandTitle) {
		this.brandTitle = brandTitle;
	}

	/**
	 * @return the brandId
	 */
	public String getBrandId() {
		return brandId;
	}

	/**
	 * @param brandId
	 *            the brandId to set
	 */
	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	/**
	 * @return the brandIconUrl
	 */
	public String getBrandIconUrl() {
		return brandIconUrl;
	}

	/**
	 * @param brandIconUrl
	 *            the brandIconUrl to set
	 */
	public void setBrandIconUrl(String brandIconUrl) {
		this.brandIconUrl = brandIconUrl;
	}

	/**
	 * @return the brandCoverUrl
	 */
	public String getBrandCoverUrl() {
		return brandCoverUrl;
	}

	/**
	 * @param brandCoverUrl
	 *            the brandCoverUrl to set
	 */
	public void setBrandCoverUrl(String brandCoverUrl) {
		this.brandCoverUrl = brandCoverUrl;
	}

	/**
	 * @return the brandName
	 */
	public String getBrandName() {
		return brandName;
	}

	/**
	 * @param brandName
	 *            the brandName to set
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	/**
	 * @return the brandDescription
	 */
	public String getBrandDescription() {
		return brandDescription;
	}

	/**
	 * @param brandDescription
	 * the brandDescription to set
	 */
	public void setBrandDescription(String brandDescription) {
		this.brandDescription = brandDescription;
	}

	/**
	 * @return the isAttention
	 */
	public int getIsAttention() {
		return isAttention;
	}

	/**
	 * @param isAttention
	 *            the isAttention to set
	 */
	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}

	/**
	 * @return the iconShow
	 */
	public boolean isIconShow() {
		return iconShow == 1;
	}
	static {
		// Runs once; when BrandDetailBean is initialized, this block runs before the subclass's
		// block.
		ELibrary.getLibrary().i1("MTQ0Ng==");
	}
}
