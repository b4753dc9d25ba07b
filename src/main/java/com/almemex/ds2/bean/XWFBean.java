/*
 * Holds an integer result, which defaults to 0, and a code string, which defaults to empty, with
 * direct accessors.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class XWFBean implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTU1Mg==");
    }

    /**
     * An explicit serialVersionUID keeps previously serialized instances readable after
     * recompiling, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private int result;
    private String code = "";

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
