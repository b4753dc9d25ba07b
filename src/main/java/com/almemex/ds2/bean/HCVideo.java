/*
 * Holds the details of one video and extends PublicEmptyBean. It keeps the id, title, description,
 * cover and duration, play, approval, share and comment counts, the classification, comment and
 * coin flags, an expiry string and a nested HCVideoBrand. Every field is a plain property with no
 * validation. Ints default to -1, so an unset counter can be told apart from a real 0. The brand
 * is an inner instance created with the bean, so getBrand returns non-null unless setBrand was
 * given null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class HCVideo extends PublicEmptyBean implements Serializable {
    private int type = -1; //导航页的编号
    private long timeStamp = -1;  //版本号
    private String videoId = "";//视频id
    private String videoTitle = "";//视频标题
    private String videoDescription = "";//视频简介
    private String videoCoverUrl = "";//封面图地址
    private int coinNum = -1;//金币数
    private String videoDuration = "";//视频时长（总时时长）
    /**
     * These counters are ints, while DailySceneVideosBean keeps the same counts as strings, so
     * mapping between the two needs parsing.
     */
    private int playTimes = -1;//播放次数
    private int approveTimes = -1;//点赞次数
    private int shareTimes = -1;//分享数量
    /**
     * commentCount stays a string, even though the other counters in this class are ints.
     */
    private String commentCount = "";//评论数量

    private int classifyId = -1;//分类Id
    private String classifyName = "";//分类名字

    /**
     * Defaults to true, so comments read as open unless a value is set.
     */
    private boolean commentOpen = true;//是否开启评论
    /**
     * An int flag rather than a boolean, defaulting to -1; this class does not define which other
     * values mean the coins are shown.
     */
    private int isShowCoin = -1;//是否显示金币
    /**
     * Stored as text only; nothing here parses it or compares it with the current time.
     */
    private String effectTime = "";//过期时间
    /**
     * Created eagerly as an inner instance bound to this HCVideo.
     */
    private HCVideoBrand brand = new HCVideoBrand();
    /**
     * Defaults to false and is independent of approveTimes, so setting it does not change the
     * count.
     */
    private boolean approve = false;

    static {
        ELibrary.getLibrary().i1("MTQ4OA==");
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
    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
    public String getEffectTime() {
        return effectTime;
    }
    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }
    public HCVideoBrand getBrand() {
        return brand;
    }
    public void setBrand(HCVideoBrand brand) {
        this.brand = brand;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
    public long getTimeStamp() {
        return timeStamp;
    }
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    public String getVideoId() {
        return videoId;
    }
    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
    public String getVideoTitle() {
        return videoTitle;
    }
    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }
    public String getVideoDescription() {
        return videoDescription;
    }
    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }
    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }
    public int getCoinNum() {
        return coinNum;
    }
    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }
    public String getVideoDuration() {
        return videoDuration;
    }
    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }
    public int getPlayTimes() {
        return playTimes;
    }
    public void setApproveTimes(int approveTimes) {
        this.approveTimes = approveTimes;
    }
    public int getApproveTimes() {
        return approveTimes;
    }
    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }
    public int getShareTimes() {
        return shareTimes;
    }
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }
    public String getCommentCount() {
        return commentCount;
    }
    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }
    public int getClassifyId() {
        return classifyId;
    }
    public void setIsShowCoin(int isShowCoin) {
        this.isShowCoin = isShowCoin;
    }
    public int getIsShowCoin() {
        return isShowCoin;
    }
    /**
     * A non-static inner class for the brand shown with the video, including its follow flag; each
     * instance needs an enclosing HCVideo.
     */
    public class HCVideoBrand implements Serializable{
        //品牌

        private String brandId = "";//品牌id
        private String brandIconUrl = "";//品牌icon
        private String brandCoverUrl = "";//品牌封面
        private String brandName = "";//品牌名称
        private String brandDescription = "";//简介
        private String brandTitle = "";//品牌头衔
        /**
         * An int flag that defaults to -1, so -1 means the follow state was never set.
         */
        private int isAttention = -1;//是否关注

        static {
            ELibrary.getLibrary().i1("MTQ4Nw==");
        }

        public int getIsAttention() {
            return isAttention;
        }
        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }
        public String getBrandCoverUrl() {
            return brandCoverUrl;
        }
        public void setBrandCoverUrl(String brandCoverUrl) {
            this.brandCoverUrl = brandCoverUrl;
        }
        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }
        public String getBrandId() {
            return brandId;
        }
        public void setBrandIconUrl(String brandIconUrl) {
            this.brandIconUrl = brandIconUrl;
        }
        public String getBrandIconUrl() {
            return brandIconUrl;
        }
        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
        public String getBrandName() {
            return brandName;
        }
        public void setBrandDescription(String brandDescription) {
            this.brandDescription = brandDescription;
        }
        public String getBrandDescription() {
            return brandDescription;
        }
        public void setBrandTitle(String brandTitle) {
            this.brandTitle = brandTitle;
        }
        public String getBrandTitle() {
            return brandTitle;
        }
    }
}
