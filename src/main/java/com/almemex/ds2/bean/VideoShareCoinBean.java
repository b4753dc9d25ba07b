/*
 * Holds a share type code and its text. The type is 0 for plain and 1 for coin according to the
 * field doc; it starts at 0, and text starts as null until set.
 */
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
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
