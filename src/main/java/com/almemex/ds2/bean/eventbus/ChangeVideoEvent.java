/*
 * Serializable pair of a video URL and a position, both held as strings. Built with no arguments
 * it carries an empty URL and position "0"; the two-argument constructor stores whatever it is
 * given, null included.
 */
package com.almemex.ds2.bean.eventbus;

import com.edog.ELibrary;

import java.io.Serializable;

public class ChangeVideoEvent implements Serializable {
    private String videoUrl = "";
    private String position = "0";

    static {
        ELibrary.getLibrary().i1("MTU1NA==");
    }

    public ChangeVideoEvent() {
    }

    public ChangeVideoEvent(String videoUrl, String position) {
        this.videoUrl = videoUrl;
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
		this.position = position;
	}

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
}
