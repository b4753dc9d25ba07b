/*
 * Wraps a list of VideoDetailsBean items; unlike the other holders here it is not Serializable.
 */
package com.almemex.ds2.bean.eventbus;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class VideoFoundFragmentBean {
    List<VideoDetailsBean> videoDetailsBeanList = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTU1Nw==");
    }

    public VideoFoundFragmentBean(List<VideoDetailsBean> videoDetailsBeanList) {
        // Stores the caller's list reference itself, so later changes through either reference
        // show in both; passing null leaves the field null.
        this.videoDetailsBeanList = videoDetailsBeanList;
    }

    public List<VideoDetailsBean> getVideoDetailsBeanList() {
        return videoDetailsBeanList;
    }

    public void setVideoDetailsBeanList(List<VideoDetailsBean> videoDetailsBeanList) {
        this.videoDetailsBeanList = videoDetailsBeanList;
    }
}
