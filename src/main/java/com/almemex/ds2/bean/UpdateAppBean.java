package com.almemex.ds2.bean;

import com.edog.ELibrary;

/**
 * All fields are text and start as "". Version values compared as text misorder: "10" sorts before
 * "9". So versionCode, versionMincode and latestBuildCode can only be ordered after parsing them
 * to numbers.
 */
public class UpdateAppBean extends BaseBean<UpdateAppBean> {

	private String id;
	private String versionCode;
	private String downloadUrl;
	private String description;
	private String versionMincode;
	private String latestBuildCode;
	private String type;
	
	static {
		ELibrary.getLibrary().i1("MTUzMA==");
	}
	
    public UpdateAppBean() {
    	super();
		id = "";
		versionCode = "";
		downloadUrl = "";
		description = "";
		versionMincode = "";
		latestBuildCode = "";
		type = "";
   
	}

	/**
	 * 获取版本号
	 * 
	 * @return 返回版本号
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id 设置版本号
	 */
	public void setId(String id) {
		this.id = id;

	}
	/**
	 * 获取版本更新号
	 * 
	 * @return 返回版本更新号
	 */
	public String getVersionCode() {
		return versionCode;
	}

	/**
	 * @param versionCode 设置版本更新号
	 */
	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;

	}
	/**
	 * 获取地址
	 * 
	 * @return 返回更新版本地址
	 */
	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * @param downloadUrl 更新版本地址
	 */
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;

	}
	/**
	 * 获取版本描述
	 * 
	 * @return 返回版本描述
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description 版本描述
	 */
	public void setDescription(String description) {
		this.description = description;

	}
	/**
	 * 获取版本最小号
	 * 
	 * @return 返回版本最小号
	 */
	public String getVersionMincode() {
		return versionMincode;
	}
	/**
	 * @param  versionMincode 版本最小号
	 */
	public void setVersionMincode(String versionMincode) {
		this.versionMincode = versionMincode;

	}
	/**
	 * 获取最新构建版本号
	 * 
	 * @return 返回最新构建版本号
	 */
	public String getLatestBuildCode() {
		return latestBuildCode;
	}
	/**
	 * @param latestBuildCode 最新构建版本号
	 */
	public void setLatestBuildCode(String latestBuildCode) {
		this.latestBuildCode = latestBuildCode;

	}
	/**
	 * 获取版本更新类型
	 * 
	 * @return 返回版本更新类型
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type 设置版本更新类型
	 */
	public void setType(String type) {
		this.type = type;

	}



		
	}
