package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Wraps the current account; getMyAccount returns null until setMyAccount is called.
 */
public class NewMsgBean implements Serializable {
	private AccountBean myAccount;

	public AccountBean getMyAccount() {
		return myAccount;
	}

	public void setMyAccount(AccountBean myAccount) {
		this.myAccount = myAccount;
	}
	static {
		ELibrary.getLibrary().i1("MTUwMg==");
	}
}
