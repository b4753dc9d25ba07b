/*
 * Holds the details of a single video as plain serializable state: its id, playback URL and
 * length, title, cover, description, counts, category, brand, labels and an inner ad
 * configuration. Each accessor reads or writes one field directly, with no validation or
 * conversion, so whatever a caller stores, null included, is what later readers get back. Identity
 * depends only on videoId. Both equals and hashCode compare that field alone, so two instances
 * with the same id match in hash-based collections even when their titles or counts differ.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDetailsBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ1NQ==");
    }

    /**
     * This is the only field that equals and hashCode use. Changing it after the bean has been put
     * in a HashSet, or used as a HashMap key, leaves the bean in the wrong bucket, and lookups
     * will miss it.
     */
    protected String videoId = "";//视频id

    protected String videoUrl = "";//视频地址

    /**
     * Holds whole seconds, according to the getter's doc. It is separate from the string
     * videoDuration below, and neither value is derived from the other here.
     */
    protected int videoLength = 0;

    private String shareGuide = "";

    public String getShareGuide() {
        return shareGuide;
    }

    public void setShareGuide(String shareGuide) {
        this.shareGuide = shareGuide;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    /**
     * 视频时长,秒
     *
     * @return
     */
    public int getVideoLength() {
        return videoLength;
    }

    /**
     * Unlike most fields in this class, it starts as null, so readers of getBrand must handle null
     * until setBrand is called.
     */
    protected BrandBean brand;//品牌信息

    protected String videoTitle = "";//视频标题

    protected String videoCoverUrl = "";//视频封面

    protected String videoDescription = "";//视频描述

    protected int coinNum = 0;//投币个数

    protected String classifyId = "";//视频分类id

    protected int userRestNum = 0;//该用户投币数量

    protected int playTimes = 0;//播放次数

    /**
     * commentCount and shareTimes are strings, while playTimes, coinNum and approveTimes are ints.
     * Any arithmetic on the string counts needs parsing by the caller.
     */
    protected String commentCount = "";//评论数量

    protected String videoDuration = "";

    protected String shareTimes = "";//分享次数

    protected int isShowCoin = 0;//是否有投币按钮，1表示有 0 表示没有

    protected String classifyName = "";//视频分类名称

    protected int approveTimes = 0;//点赞次数

    protected boolean approve = false;//true为用户点赞，false为取消点赞

    protected boolean commentOpen = true;//评论开关

    /**
     * Starts as null, so getvConfig returns null until setvConfig supplies a value.
     */
    protected VideoAdConfig videoAdConfig;//广告配置

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing VideoDetailsBean
     * and is created as bean.new VideoAdConfig(). Serializing a config also writes that enclosing
     * bean.
     */
    public class VideoAdConfig implements Serializable {
        static {
            ELibrary.getLibrary().i1("MTUzOA==");
        }

        /**
         * id : 0
         * startPlayUrl :
         * endPlayUrl :
         */

        public int id;
        /**
         * The public fields can be read and written directly as well as through the accessors
         * below. Both URLs default to empty strings, and id defaults to 0.
         */
        public String startPlayUrl = "";
        public String endPlayUrl = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStartPlayUrl() {
            return startPlayUrl;
        }

        public void setStartPlayUrl(String startPlayUrl) {
            this.startPlayUrl = startPlayUrl;
        }

        public String getEndPlayUrl() {
            return endPlayUrl;
        }

        public void setEndPlayUrl(String endPlayUrl) {
            this.endPlayUrl = endPlayUrl;
        }
    }

    public VideoAdConfig getvConfig() {
        return videoAdConfig;
    }

    public void setvConfig(VideoAdConfig videoAdConfig) {
        this.videoAdConfig = videoAdConfig;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public int getUserRestNum() {
        return userRestNum;
    }

    public void setUserRestNum(int userRestNum) {
        this.userRestNum = userRestNum;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(String shareTimes) {
        this.shareTimes = shareTimes;
    }

    /**
     * Starts as an empty list. getLabels hands out this same list, so a caller that adds to it
     * changes the bean. setLabels(null) makes getLabels return null.
     */
    protected ArrayList<Label> labels = new ArrayList<>();

    public ArrayList<Label> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<Label> labels) {
        this.labels = labels;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getIsShowCoin() {
        return isShowCoin;
    }

    public void setIsShowCoin(int isShowCoin) {
        this.isShowCoin = isShowCoin;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getApproveTimes() {
        return approveTimes;
    }

    public void setApproveTimes(int approveTimes) {
        this.approveTimes = approveTimes;
    }

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public boolean isCommentOpen() {
        return commentOpen;
    }

    public void setCommentOpen(boolean commentOpen) {
        this.commentOpen = commentOpen;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Because equals also treats two null ids as equal, the two methods
        // stay consistent.
        return videoId == null ? 0 : videoId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference: equal without comparing any fields.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument falls through to return false. A
        // subclass instance with the same id still counts as equal.
        if (obj instanceof VideoDetailsBean) {
            VideoDetailsBean p = (VideoDetailsBean) obj;
            // Compares ids in a null-safe way. For example, two beans with id "42" are equal
            // whatever their titles, and two beans whose ids are both null are also equal.
            return videoId == null ? p.getVideoId() == null : videoId.equals(p.getVideoId());
        }
        return false;
    }
}
