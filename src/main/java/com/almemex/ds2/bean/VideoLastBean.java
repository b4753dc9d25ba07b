package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 视频详情尾部bean
 */
public class VideoLastBean implements Serializable {
    static {
        // Runs once, when the class is initialized.
        ELibrary.getLibrary().i1("MTU0Mw==");
    }

    /**
     * Both lists start empty rather than null, until their setters replace them.
     */
    private ArrayList<VideoInfo> likeVideos = new ArrayList<VideoInfo>();// 喜欢的视频
    private ArrayList<VideoInfo> hotVideos = new ArrayList<VideoInfo>();// 热门视频


    /**
     * Non-static inner class: each VideoInfo needs an enclosing VideoLastBean to be created and is
     * serialized along with it.
     */
    public class VideoInfo implements Serializable {
        static {
            ELibrary.getLibrary().i1("MTU0Mg==");
        }

        private String id = "";
        private String name = "";
        private String description = "";
        private String coverUrl = "";
        /**
         * Numeric values such as coinNum, videoLength and the counts are kept as strings, "" when
         * not set.
         */
        private String coinNum = "";
        private String videoLength = "";
        private String approveTimes = "";
        private String playTimes = "";
        private String shareTimes = "";
        private String classifyName = "";

        private String commentCount = "";

        public native String getId();

        public native void setId(String id);

        public native String getName();

        public native void setName(String name);

        public native String getDescription();

        public native void setDescription(String description);

        public native String getCoverUrl();

        public native void setCoverUrl(String coverUrl);

        public native String getCoinNum();

        public native void setCoinNum(String coinNum);

        public native String getVideoLength();

        public native void setVideoLength(String videoLength);

        public native String getApproveTimes();

        public native void setApproveTimes(String approveTimes);

        public native String getPlayTimes();

        public native void setPlayTimes(String playTimes);

        public native String getShareTimes();

        public native void setShareTimes(String shareTimes);

        public native String getClassifyName();

        public native void setClassifyName(String classifyName);

        public native String getCommentCount();

        public native void setCommentCount(String commentCount);
    }

    public native void setLikeVideos(ArrayList<VideoInfo> likeVideos);

    public native ArrayList<VideoInfo> getLikeVideos();

    public native void setHotVideos(ArrayList<VideoInfo> hotVideos);

    public native ArrayList<VideoInfo> getHotVideos();

}
