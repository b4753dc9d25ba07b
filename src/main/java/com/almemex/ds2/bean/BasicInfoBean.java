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
}

	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return null;
	}

	/**
	 * @param tele
	 *            the tele to set
	 */
	public void setTele(String tele) {
}

	/**
	 * @return the tele
	 */
	public String getTele() {
		return null;
	}

	/**
	 * @param gender
	 * the gender to set
	 */
	public void setGender(String gender) {
}

	/**
	 * @return the gender
	 */
	public String getGender() {
		return null;
	}

	/**
	 * @param headPortrait
	 * the headPortrait to set
	 */
	public void setHeadPortrait(String headPortrait) {
}

	/**
	 * @return the headPortrait
	 */
	public String getHeadPortrait() {
		return null;
	}

	/**
	 * @param likeNum the likeNum to set
	 */
	public void setLikeNum(int likeNum) {
}

	/**
	 * @return the likeNum
	 */
	public int getLikeNum() {
		return 0;
	}

	/**
	 * @param attentionNum the attentionNum to set
	 */
	public void setAttentionNum(int attentionNum) {
}

	/**
	 * @return the attentionNum
	 */
	public int getAttentionNum() {
		return 0;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ1Mg==");
	}
}
