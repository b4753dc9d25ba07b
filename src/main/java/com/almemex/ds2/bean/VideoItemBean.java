/*
 * Holds one entry of a video list: ids, URLs and texts, counts that are mostly kept as strings,
 * integer coin fields, and a nested brand description. It extends PublicEmptyBean, and each
 * accessor maps directly to one field. The one derived value is isShowCoin, which turns the
 * integer coin flag into a boolean. The brand object exists from construction, so getBrand returns
 * a usable instance unless a caller replaces it with null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoItemBean extends PublicEmptyBean {
    static {
        ELibrary.getLibrary().i1("MTU0MQ==");
    }

    private String videoId = "";
    private String videoTitle = "";
    private String videoType = "";// Ads(广告)/Video(视频)
    private String videoTypeDesc = "";
    private String videoUrl = "";
    private String videoCoverUrl = "";
    private String videoMoveCoverUrl = "";
    private String videoDescription = "";
    /**
     * Unlike VideoDetailsBean, this class keeps play, like, comment and share counts all as
     * strings. Copying values between the two classes needs a conversion.
     */
    private String playTimes = "";
    private String approveTimes = "";
    private String commentCount = "";
    private String videoDuration = "";
    private String shareTimes = "";
    private String classifyId = "";
    private String classifyName = "";// 视频分类名称
    /**
     * These three ints have no initializer and start at 0.
     */
    private int coinNum;// 投币
    private int userRestNum;// 剩余投币
    private int isShowCoin;// 是否显示投币
    private boolean approve = false;
    /**
     * Defaults to false, whereas VideoDetailsBean defaults commentOpen to true.
     */
    private boolean commentOpen = false;
    /**
     * Created eagerly as an inner instance bound to this item, so getBrand never returns null
     * unless setBrand(null) is called.
     */
    private VideoBrandBean brand = new VideoBrandBean();

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getVideoMoveCoverUrl() {
        return videoMoveCoverUrl;
    }

    public void setVideoMoveCoverUrl(String videoMoveCoverUrl) {
        this.videoMoveCoverUrl = videoMoveCoverUrl;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    public String getApproveTimes() {
        return approveTimes;
    }

    public void setApproveTimes(String approveTimes) {
        this.approveTimes = approveTimes;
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

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public int getUserRestNum() {
        return userRestNum;
    }

    public void setUserRestNum(int userRestNum) {
        this.userRestNum = userRestNum;
    }

    public int getIsShowCoin() {
        return isShowCoin;
    }

    public void setIsShowCoin(int isShowCoin) {
        this.isShowCoin = isShowCoin;
    }

    /**
     * True only when the raw flag is exactly 1. For example, 0 or 2 both give false. getIsShowCoin
     * returns the raw int instead.
     */
    public boolean isShowCoin() {
        return isShowCoin == 1;
    }

    /**
     * Boolean getter that uses the get prefix rather than is, unlike isCommentOpen below.
     */
    public boolean getApprove() {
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

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoTypeDesc() {
        return videoTypeDesc;
    }

    public void setVideoTypeDesc(String videoTypeDesc) {
        this.videoTypeDesc = videoTypeDesc;
    }

    public VideoBrandBean getBrand() {
        return brand;
    }

    public void setBrand(VideoBrandBean brand) {
        this.brand = brand;
    }

    /**
     * A non-static inner class, so it needs an enclosing item and is created as item.new
     * VideoBrandBean().
     */
    public class VideoBrandBean implements Serializable {
        static {
            ELibrary.getLibrary().i1("MTU0MA==");
        }

        /**
         * All brand fields default to empty strings rather than null.
         */
        private String brandId = "";// 品牌id
        private String brandCoverUrl = "";// 品牌背景图url
        private String brandIconUrl = "";// 品牌icon url
        private String brandName = "";// 品牌名称
        private String brandDescription = "";// 品牌描述

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandCoverUrl() {
            return brandCoverUrl;
        }

        public void setBrandCoverUrl(String brandCoverUrl) {
            this.brandCoverUrl = brandCoverUrl;
        }

        public String getBrandIconUrl() {
            return brandIconUrl;
        }

        public void setBrandIconUrl(String brandIconUrl) {
            this.brandIconUrl = brandIconUrl;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandDescription() {
            return brandDescription;
        }

        public void setBrandDescription(String brandDescription) {
            this.brandDescription = brandDescription;
        }
    }
}
