/*
 * An ArrayList that also carries an int type tag, 0 by default; ArrayList.equals compares only
 * elements, so two lists with different tags can still be equal.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class TypeArrayList<E> extends ArrayList<E> implements Serializable
{
	protected int type = 0;

	static {
		ELibrary.getLibrary().i1("MTUyOQ==");
	}

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
