/*
 * Serializable holder for a video count kept as a string; the no-argument constructor leaves it at
 * "0", and the setter can replace it at any time.
 */
package com.almemex.ds2.bean.eventbus;

import com.edog.ELibrary;

import java.io.Serializable;

public class ChangeCommentsEvent implements Serializable {
    private String videoCount = "0";

    static {
        ELibrary.getLibrary().i1("MTU1Mw==");
    }

    public ChangeCommentsEvent() {
    }

    public ChangeCommentsEvent(String videoCount) {
        this.videoCount = videoCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
		this.videoCount = videoCount;
	}
}
