/*
 * Serializable set of four share fields: title, content, target URL and image URL. Each starts as
 * an empty string, so getters return empty text rather than null unless a setter stores null; no
 * value is checked or trimmed.
 */
package com.almemex.ds2.bean.web;

import com.edog.ELibrary;

import java.io.Serializable;

public class WebGlobalShareBean implements Serializable {
    private String title = "";
    private String content = "";
    private String targetUrl = "";
    private String imageUrl = "";

    static {
        ELibrary.getLibrary().i1("MTU2MA==");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
		this.title = title;
	}

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
		this.content = content;
	}

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
