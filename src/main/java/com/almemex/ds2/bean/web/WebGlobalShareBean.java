package com.almemex.ds2.bean.web;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * All four fields start as empty strings, not null, so a new instance carries no share data.
 */
public class WebGlobalShareBean implements Serializable {
    private String title = "";
    private String content = "";
    private String targetUrl = "";
    private String imageUrl = "";

    static {
        ELibrary.getLibrary().i1("MTU2MA==");
    }

    public String getTitle() {
        return null;
    }

    public void setTitle(String title) {
    }

    public String getContent() {
        return null;
    }

    public void setContent(String content) {
    }

    public String getTargetUrl() {
        return null;
    }

    public void setTargetUrl(String targetUrl) {
    }

    public String getImageUrl() {
        return null;
    }

    public void setImageUrl(String imageUrl) {
    }
}
