/*
 * Serializable holder for a single int index, 0 unless set through the constructor or setter; no
 * range is checked, so negatives pass through.
 */
package com.almemex.ds2.bean.eventbus;

import com.edog.ELibrary;

import java.io.Serializable;

public class LoadFragment implements Serializable {
    private int index = 0;

    static {
        ELibrary.getLibrary().i1("MTU1NQ==");
    }

    public LoadFragment() {
    }

    public LoadFragment(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
		this.index = index;
	}
}
