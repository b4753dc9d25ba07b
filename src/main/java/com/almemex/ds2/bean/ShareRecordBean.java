/*
 * Wraps a single result string; the constructor sets it to "" so getResult returns non-null text
 * unless setResult is given null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class ShareRecordBean implements Serializable {
     private String result;
     
     static {
    	 ELibrary.getLibrary().i1("MTUyMg==");
     }
     
     public ShareRecordBean() {
    	 result="";
	}
     
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
     
   
}
