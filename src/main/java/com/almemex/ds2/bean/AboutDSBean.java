/*
 * Serializable holder for a description and a market link; both start as empty strings, so getters
 * return non-null unless a setter stores null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class AboutDSBean implements Serializable {

    private String description = "";
    private String marketUrl = "";

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
		this.description = description;
	}


    public String getMarketUrl() {
        return marketUrl;
    }


    public void setMarketUrl(String marketUrl) {
		this.marketUrl = marketUrl;
	}
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTQ0MQ==");
    }
}
