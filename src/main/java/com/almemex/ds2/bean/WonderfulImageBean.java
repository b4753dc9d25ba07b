/*
 * Pairs an image string, which defaults to empty, with an integer id, which defaults to 0. It
 * extends PublicEmptyBean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class WonderfulImageBean extends PublicEmptyBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU0OQ==");
    }

    private String image = "";
    private int id;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
