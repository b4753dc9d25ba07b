/*
 * Holds the token and guest id from the access-token answer, both starting as empty strings.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The answer of the access-token request: the token of this start and the guest id the server
 * gives this device.
 */
public class AccessTokenBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Empty strings rather than null, so a bean built here never hands out null.
	 */
	private String accessToken = "";
	private String guestId = "";

	public String getAccessToken() {
		return accessToken;
	}

	public String getGuestId() {
		return guestId;
	}
}
