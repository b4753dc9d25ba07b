package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class BasicInfoBean implements Serializable {

	/**
	 * Fixed version id; changing it breaks reading of older serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 昵称
	 */
	private String nickName;
	/**
	 * 手机号
	 */
	private String tele;
	
	/**
	 * gender is held as a String, not as an enum or number.
	 */
	private String gender;
	
	private String headPortrait;

	/**
	 * The two counters start at 0 by Java default, while the string fields start null because none
	 * has an initializer.
	 */
	private int likeNum;
	private int attentionNum;

	/**
	 * @param nickName
	 *            the nickName to set
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return nickName;
	}

	/**
	 * @param tele
	 *            the tele to set
	 */
	public void setTele(String tele) {
		this.tele = tele;
	}

	/**
	 * @return the tele
	 */
	public String getTele() {
		return tele;
	}

	/**
	 * @param gender
	 * the gender to set
	 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @param headPortrait
	 * the headPortrait to set
	 */
	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	/**
	 * @return the headPortrait
	 */
	public String getHeadPortrait() {
		return headPortrait;
	}

	/**
	 * @param likeNum the likeNum to set
	 */
	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	/**
	 * @return the likeNum
	 */
	public int getLikeNum() {
		return likeNum;
	}

	/**
	 * @param attentionNum the attentionNum to set
	 */
	public void setAttentionNum(int attentionNum) {
		this.attentionNum = attentionNum;
	}

	/**
	 * @return the attentionNum
	 */
	public int getAttentionNum() {
		return attentionNum;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ1Mg==");
	}
}
