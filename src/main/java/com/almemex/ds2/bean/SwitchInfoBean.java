/*
 * Holds feature switches as ints, where only the value 1 turns a feature on, and exposes each
 * switch as a boolean check.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class SwitchInfoBean implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	private int voicExchangeGoods; // 语音搜索兑换商品 1:开启
	private int voicApplayCredit; // 语音申请返现金 1:开启
	private int signInCoinfig; // 签到功能 1:开启
	private int player;			//app播放器方案   1开启使用原生播放器

	static {
		ELibrary.getLibrary().i1("MTUyNA==");
	}

	public int getVoicExchangeGoods() {
		return voicExchangeGoods;
	}

	public void setVoicExchangeGoods(int voicExchangeGoods) {
		this.voicExchangeGoods = voicExchangeGoods;
	}

	public int getVoicApplayCredit() {
		return voicApplayCredit;
	}

	public void setVoicApplayCredit(int voicApplayCredit) {
		this.voicApplayCredit = voicApplayCredit;
	}

	public int getSignInCoinfig() {
		return signInCoinfig;
	}

	public void setSignInCoinfig(int signInCoinfig) {
		this.signInCoinfig = signInCoinfig;
	}
	
	/**
	 * True only for exactly 1; the default 0, or any other value such as 2, reads as off.
	 */
	public boolean voicExchangeGoodsIsOpen(){
		return 1 == voicExchangeGoods;
	}
	
	public boolean voicApplayCreditIsOpen(){
		return 1 == voicApplayCredit;
	}
	
	public boolean signInIsOpen(){
		return 1 == signInCoinfig;
	}
	
	/**
	 * 
	 * @return  true：使用原生播放器   false: 使用定制播放器
	 */
	public boolean isNativePlayer(){
		return 1 == player;
	}
	
	/**
	 * player has no plain getter; this setter takes the raw int and isNativePlayer returns only
	 * the check against 1.
	 */
	public void setNativePlayer(int player){
		this.player = player;
	}

}
