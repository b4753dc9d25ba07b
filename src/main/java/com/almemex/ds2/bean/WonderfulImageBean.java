package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class WonderfulImageBean extends PublicEmptyBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU0OQ==");
    }

    /**
     * image starts as "" and id as 0 until set.
     */
    private String image = "";
    private int id;

    public native String getImage();

    public native void setImage(String image);

    public native int getId();

    public native void setId(int id);

}
