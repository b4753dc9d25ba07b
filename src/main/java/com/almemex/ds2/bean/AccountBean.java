package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable, so a non-null detail must also be Serializable at run time or writing this object
 * throws NotSerializableException.
 */
public class AccountBean implements Serializable {
    /**
     * Starts false, so a fresh account reads as having no new message.
     */
    private boolean newMessage = false;
    private NewMsgDetailBean detail;




    /**
     * @return the newMessage
     */
    public boolean isNewMessage() {
        return newMessage;
    }

    /**
     * @param newMessage the newMessage to set
     */
    public void setNewMessage(boolean newMessage) {
		this.newMessage = newMessage;
	}
    /**
     * @return the detail
     */
    public NewMsgDetailBean getDetail() {
        return detail;
    }

    /**
     * @param detail the detail to set
     */
    public void setDetail(NewMsgDetailBean detail) {
		this.detail = detail;
	}
    static {
        // Runs once, on first initialization of this class.
        ELibrary.getLibrary().i1("MTQ0Mg==");
    }
}
