package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape. Adding,
 * removing or retyping fields makes earlier serialized instances unreadable.
 */
public class VideoDetailsBean implements Serializable {
    static {
        // Runs once, when the class is initialized, before any instance is built.
        ELibrary.getLibrary().i1("MTQ1NQ==");
    }

    protected String videoId = "";//视频id

    protected String videoUrl = "";//视频地址

    /**
     * Length in seconds, per the getter's doc; 0 until set.
     */
    protected int videoLength = 0;

    private String shareGuide = "";

    public native String getShareGuide();

    public native void setShareGuide(String shareGuide);

    public native void setVideoLength(int videoLength);

    /**
     * 视频时长,秒
     *
     * @return
     */
    public native int getVideoLength();

    /**
     * Null until set, unlike the string fields, which start as "".
     */
    protected BrandBean brand;//品牌信息

    protected String videoTitle = "";//视频标题

    protected String videoCoverUrl = "";//视频封面

    protected String videoDescription = "";//视频描述

    protected int coinNum = 0;//投币个数

    protected String classifyId = "";//视频分类id

    protected int userRestNum = 0;//该用户投币数量

    protected int playTimes = 0;//播放次数

    protected String commentCount = "";//评论数量

    protected String videoDuration = "";

    protected String shareTimes = "";//分享次数

    /**
     * Kept as an int flag, not a boolean: 1 shows the coin button, 0 hides it.
     */
    protected int isShowCoin = 0;//是否有投币按钮，1表示有 0 表示没有

    protected String classifyName = "";//视频分类名称

    protected int approveTimes = 0;//点赞次数

    protected boolean approve = false;//true为用户点赞，false为取消点赞

    /**
     * Comments start enabled here, while VideoItemBean starts with them disabled.
     */
    protected boolean commentOpen = true;//评论开关

    /**
     * Null until set, like brand.
     */
    protected VideoAdConfig videoAdConfig;//广告配置

    /**
     * Non-static inner class: each instance needs an enclosing VideoDetailsBean to be created,
     * holds a reference to it and is serialized along with it.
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
        public String startPlayUrl = "";
        public String endPlayUrl = "";

        public native int getId();

        public native void setId(int id);

        public native String getStartPlayUrl();

        public native void setStartPlayUrl(String startPlayUrl);

        public native String getEndPlayUrl();

        public native void setEndPlayUrl(String endPlayUrl);
    }

    public native VideoAdConfig getvConfig();

    public native void setvConfig(VideoAdConfig videoAdConfig);

    public native String getVideoUrl();

    public native void setVideoUrl(String videoUrl);

    public native String getVideoTitle();

    public native void setVideoTitle(String videoTitle);

    public native String getVideoCoverUrl();

    public native void setVideoCoverUrl(String videoCoverUrl);

    public native String getVideoDescription();

    public native void setVideoDescription(String videoDescription);

    public native int getCoinNum();

    public native void setCoinNum(int coinNum);

    public native String getClassifyId();

    public native void setClassifyId(String classifyId);

    public native int getUserRestNum();

    public native void setUserRestNum(int userRestNum);

    public native int getPlayTimes();

    public native void setPlayTimes(int playTimes);

    public native String getCommentCount();

    public native void setCommentCount(String commentCount);

    public native String getVideoDuration();

    public native void setVideoDuration(String videoDuration);

    public native String getShareTimes();

    public native void setShareTimes(String shareTimes);

    /**
     * Starts empty, never null, until setLabels replaces it.
     */
    protected ArrayList<Label> labels = new ArrayList<>();

    public native ArrayList<Label> getLabels();

    public native void setLabels(ArrayList<Label> labels);

    public native BrandBean getBrand();

    public native void setBrand(BrandBean brand);

    public native String getVideoId();

    public native void setVideoId(String videoId);

    public native int getIsShowCoin();

    public native void setIsShowCoin(int isShowCoin);

    public native String getClassifyName();

    public native void setClassifyName(String classifyName);

    public native int getApproveTimes();

    public native void setApproveTimes(int approveTimes);

    public native boolean isApprove();

    public native void setApprove(boolean approve);

    public native boolean isCommentOpen();

    public native void setCommentOpen(boolean commentOpen);

    /**
     * hashCode and equals are overridden together. Any change must keep equal objects returning
     * equal hash codes.
     */
    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object obj);
}
