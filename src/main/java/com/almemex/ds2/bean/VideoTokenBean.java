/*
 * Wraps a single video token string that defaults to empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoTokenBean implements Serializable {

    static {
        ELibrary.getLibrary().i1("MTU0NQ==");
    }

    private String videoToken = "";

    public String getVideoToken() {
        return videoToken;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }
}
