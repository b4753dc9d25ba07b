/*
 * Serializable holder pairing a type string, empty by default, with share details that stay null
 * until setShare is called, so callers of getShare must handle null.
 */
package com.almemex.ds2.bean.web;

import com.edog.ELibrary;

import java.io.Serializable;

public class WebGlobalBean implements Serializable {
    private String type = "";
    private WebGlobalShareBean share = null;

    static {
        ELibrary.getLibrary().i1("MTU1OQ==");
    }

    public WebGlobalShareBean getShare() {
        return share;
    }

    public void setShare(WebGlobalShareBean share) {
		this.share = share;
	}

    public String getType() {
        return type;
    }

    public void setType(String type) {
		this.type = type;
	}
}
