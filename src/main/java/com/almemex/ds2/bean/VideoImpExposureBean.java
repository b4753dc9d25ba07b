/*
 * Describes one video impression event, mapped to the ds_videoimpexposurebean table through the
 * DbTable and DbColumn annotations, with one column per field. The weid, uid, channel and version
 * fields are filled from application-wide state when an instance is constructed, each falling back
 * to a placeholder when empty. The caller sets the remaining fields to say which video was shown,
 * in which module and at which position. Every accessor copies its value straight through.
 */
package com.almemex.ds2.bean;

import core.base.db.annotation.DbColumn;
import core.base.db.annotation.DbTable;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.util.DeviceInfo;

import java.io.Serializable;

@DbTable(name = "ds_videoimpexposurebean")
public class VideoImpExposureBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTUzOQ==");
    }

    /**
     * The column marked as the id. It starts at 0 until it is set.
     */
    @DbColumn(name = "id", isId = true)
    private int id = 0;
    /**
     * Evaluated once, at construction. A bean created before the application has a weid stores "0"
     * and is not updated later. getWeid is called a second time to get the stored value.
     */
    @DbColumn(name = "weid")
    private String weid = StringHelper.isEmpty(DS2Application.getInstance().getWeid())
            ? "0"
            : DS2Application.getInstance().getWeid();// weid
    /**
     * Reads the current user's id at construction. An empty id is stored as "0", so beans created
     * before login carry "0".
     */
    @DbColumn(name = "uid")
    private String uid = StringHelper
            .isEmpty(DS2Application.getInstance().getUserInfo().getUserId()) ? "0" : DS2Application.getInstance()
            .getUserInfo().getUserId();// 用戶id
    /**
     * An empty channel is stored as the literal "unknow", spelled as shown, so any query matching
     * that value must use the same spelling.
     */
    @DbColumn(name = "channel")
    private String channel = StringHelper.isEmpty(DS2Application.getChannel()) ? "unknow"
            : DS2Application.getChannel();// 渠道
    /**
     * Turns the version code into text by concatenating it onto an empty string. For example, a
     * code of 57 is stored as "57".
     */
    @DbColumn(name = "version")
    private String version = StringHelper.isEmpty("" + DeviceInfo.getAppVersionCode()) ? "0"
            : "" + DeviceInfo.getAppVersionCode();// 版本号

    @DbColumn(name = "modulename")
    private String modulename = "";// 属于哪个模块，videodetail表示视频详情，
    // videolist表示视频列表

    @DbColumn(name = "returnmsg")
    private String returnmsg = "";// 跳转过来的渠道

    @DbColumn(name = "action")
    private String action = "videoimp";// action,写videoimp

    @DbColumn(name = "videolistid")
    private String videolistid = "";// videolistid

    @DbColumn(name = "videoid")
    private String videoid = "";// videoid,视频id

    /**
     * Every event field is a String, so callers convert numbers first. For example, list position
     * 3 is stored as "3".
     */
    @DbColumn(name = "coinnum")
    private String coinnum = "";// coinnum,视频币数量

    @DbColumn(name = "position")
    private String position = "";// position,表示videoid在videolist中位置

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWeid() {
        return weid;
    }

    public void setWeid(String weid) {
        this.weid = weid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getVideolistid() {
        return videolistid;
    }

    public void setVideolistid(String videolistid) {
        this.videolistid = videolistid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getCoinnum() {
        return coinnum;
    }

    public void setCoinnum(String coinnum) {
        this.coinnum = coinnum;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
