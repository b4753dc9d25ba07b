/*
 * One banner entry, holding an id, display and click monitoring strings, a title, an image, and a
 * jump target given as a type number and a value. Ints default to -1 and strings to empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class HCBannerItem implements Serializable {
    private int id = -1;  //唯一标识
    /**
     * The monitoring strings are only stored and returned as given; nothing in this class acts on
     * them.
     */
    private String showMonitor = "";  //banner被展示监控
    private String clickMonitor = "";  //banner被点击监控
    private String title = "";//标题
    private String image = "";//图片
    /**
     * objType and objValue together describe the jump, and this class does not check that the
     * value fits the type.
     */
    private int objType = -1;//跳转类型
    private String objValue = "";//跳转值

    static {
        ELibrary.getLibrary().i1("MTQ4MA==");
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }
    public void setShowMonitor(String showMonitor) {
        this.showMonitor = showMonitor;
    }
    public String getShowMonitor() {
        return showMonitor;
    }
    public void setClickMonitor(String clickMonitor) {
        this.clickMonitor = clickMonitor;
    }
    public String getClickMonitor() {
        return clickMonitor;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getImage() {
        return image;
    }
    public void setObjType(int objType) {
        this.objType = objType;
    }
    public int getObjType() {
        return objType;
    }
    public void setObjValue(String objValue) {
        this.objValue = objValue;
    }
    public String getObjValue() {
        return objValue;
    }
}
