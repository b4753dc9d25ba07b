package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoItemBean extends PublicEmptyBean {
    static {
        // Runs once, when the class is initialized.
        ELibrary.getLibrary().i1("MTU0MQ==");
    }

    private String videoId = "";
    private String videoTitle = "";
    /**
     * Holds "Ads" for an ad entry or "Video" for a video entry.
     */
    private String videoType = "";// Ads(广告)/Video(视频)
    private String videoTypeDesc = "";
    private String videoUrl = "";
    private String videoCoverUrl = "";
    private String videoMoveCoverUrl = "";
    private String videoDescription = "";
    /**
     * Counts are strings here, while VideoDetailsBean keeps playTimes and approveTimes as ints.
     * Convert when copying between them, since "" does not parse as a number.
     */
    private String playTimes = "";
    private String approveTimes = "";
    private String commentCount = "";
    private String videoDuration = "";
    private String shareTimes = "";
    private String classifyId = "";
    private String classifyName = "";// 视频分类名称
    /**
     * coinNum, userRestNum and isShowCoin start at 0 from the Java defaults.
     */
    private int coinNum;// 投币
    private int userRestNum;// 剩余投币
    private int isShowCoin;// 是否显示投币
    private boolean approve = false;
    /**
     * Comments start disabled here, while VideoDetailsBean starts with them enabled.
     */
    private boolean commentOpen = false;
    /**
     * Starts as an empty brand, never null, unlike VideoDetailsBean, whose brand is null until
     * set.
     */
    private VideoBrandBean brand = new VideoBrandBean();

    public native String getVideoId();

    public native void setVideoId(String videoId);

    public native String getVideoTitle();

    public native void setVideoTitle(String videoTitle);

    public native String getVideoUrl();

    public native void setVideoUrl(String videoUrl);

    public native String getVideoCoverUrl();

    public native void setVideoCoverUrl(String videoCoverUrl);

    public native String getVideoMoveCoverUrl();

    public native void setVideoMoveCoverUrl(String videoMoveCoverUrl);

    public native String getVideoDescription();

    public native void setVideoDescription(String videoDescription);

    public native String getPlayTimes();

    public native void setPlayTimes(String playTimes);

    public native String getApproveTimes();

    public native void setApproveTimes(String approveTimes);

    public native String getCommentCount();

    public native void setCommentCount(String commentCount);

    public native String getVideoDuration();

    public native void setVideoDuration(String videoDuration);

    public native String getShareTimes();

    public native void setShareTimes(String shareTimes);

    public native String getClassifyId();

    public native void setClassifyId(String classifyId);

    public native String getClassifyName();

    public native void setClassifyName(String classifyName);

    public native int getCoinNum();

    public native void setCoinNum(int coinNum);

    public native int getUserRestNum();

    public native void setUserRestNum(int userRestNum);

    /**
     * getIsShowCoin returns the raw int flag, and isShowCoin below returns a boolean for the same
     * field.
     */
    public native int getIsShowCoin();

    public native void setIsShowCoin(int isShowCoin);

    public native boolean isShowCoin();

    public native boolean getApprove();

    public native void setApprove(boolean approve);

    public native boolean isCommentOpen();

    public native void setCommentOpen(boolean commentOpen);

    public native String getVideoType();

    public native void setVideoType(String videoType);

    public native String getVideoTypeDesc();

    public native void setVideoTypeDesc(String videoTypeDesc);

    public native VideoBrandBean getBrand();

    public native void setBrand(VideoBrandBean brand);

    /**
     * Non-static inner class: each instance holds its enclosing VideoItemBean. The brand field
     * above creates one bound to the bean being constructed.
     */
    public class VideoBrandBean implements Serializable {
        static {
            ELibrary.getLibrary().i1("MTU0MA==");
        }

        private String brandId = "";// 品牌id
        private String brandCoverUrl = "";// 品牌背景图url
        private String brandIconUrl = "";// 品牌icon url
        private String brandName = "";// 品牌名称
        private String brandDescription = "";// 品牌描述

        public native String getBrandId();

        public native void setBrandId(String brandId);

        public native String getBrandCoverUrl();

        public native void setBrandCoverUrl(String brandCoverUrl);

        public native String getBrandIconUrl();

        public native void setBrandIconUrl(String brandIconUrl);

        public native String getBrandName();

        public native void setBrandName(String brandName);

        public native String getBrandDescription();

        public native void setBrandDescription(String brandDescription);
    }
}
