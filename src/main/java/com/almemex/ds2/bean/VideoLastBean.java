/*
 * Carries the data shown at the end of a video's details: two lists of VideoInfo entries, one for
 * liked videos and one for hot videos. Both lists start empty. The setters replace the list
 * references, and the getters return the live lists, so changes a caller makes to a returned list
 * show up in the bean. VideoInfo stores all of its fields, counts included, as strings that
 * default to empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 视频详情尾部bean
 */
public class VideoLastBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU0Mw==");
    }

    /**
     * getLikeVideos and getHotVideos return these exact lists rather than copies.
     */
    private ArrayList<VideoInfo> likeVideos = new ArrayList<VideoInfo>();// 喜欢的视频
    private ArrayList<VideoInfo> hotVideos = new ArrayList<VideoInfo>();// 热门视频


    /**
     * A non-static inner class, created as bean.new VideoInfo(). Serializing an entry also writes
     * its enclosing VideoLastBean.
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
         * Numeric values such as coinNum, videoLength and the counts are kept as text. Callers
         * parse them when needed, and an empty string means the value was never set.
         */
        private String coinNum = "";
        private String videoLength = "";
        private String approveTimes = "";
        private String playTimes = "";
        private String shareTimes = "";
        private String classifyName = "";

        private String commentCount = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getCoinNum() {
            return coinNum;
        }

        public void setCoinNum(String coinNum) {
            this.coinNum = coinNum;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public void setVideoLength(String videoLength) {
            this.videoLength = videoLength;
        }

        public String getApproveTimes() {
            return approveTimes;
        }

        public void setApproveTimes(String approveTimes) {
            this.approveTimes = approveTimes;
        }

        public String getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(String playTimes) {
            this.playTimes = playTimes;
        }

        public String getShareTimes() {
            return shareTimes;
        }

        public void setShareTimes(String shareTimes) {
            this.shareTimes = shareTimes;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }
    }

    /**
     * Passing null here makes getLikeVideos return null. The same applies to setHotVideos below.
     */
    public void setLikeVideos(ArrayList<VideoInfo> likeVideos) {
        this.likeVideos = likeVideos;
    }

    public ArrayList<VideoInfo> getLikeVideos() {
        return likeVideos;
    }

    public void setHotVideos(ArrayList<VideoInfo> hotVideos) {
        this.hotVideos = hotVideos;
    }

    public ArrayList<VideoInfo> getHotVideos() {
        return hotVideos;
    }

}
