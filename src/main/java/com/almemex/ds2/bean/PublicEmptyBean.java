/*
 * An empty Serializable bean that can serve as a base class.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;

/**
 * The data of an answer that carries none, and the common base of the home and discover items.
 */
public class PublicEmptyBean implements Serializable {

    /**
     * An explicit no-argument constructor, so the bean can be created without arguments.
     */
    public PublicEmptyBean() {
    }
}
