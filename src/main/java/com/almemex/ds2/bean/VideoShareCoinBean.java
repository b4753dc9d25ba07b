package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoShareCoinBean implements Serializable {

    static {
        ELibrary.getLibrary().i1("MTU0NA==");
    }

    /**
     * type : 0 普通 1金币
     * text :
     */

    private int type;
    /**
     * No initializer, so text is null rather than "" until set; type starts at 0.
     */
    private String text;

    public native int getType();

    public native void setType(int type);

    public native String getText();

    public native void setText(String text);
}
