/*
 * Serializable holder for one canPause flag. Its only constructor takes the flag, so every
 * instance starts with an explicit value, which the setter may later change.
 */
package com.almemex.ds2.bean.eventbus;

import com.edog.ELibrary;

import java.io.Serializable;

public class PauseVideoEvent implements Serializable {

    private boolean canPause = false;

    static {
        ELibrary.getLibrary().i1("MTU1Ng==");
    }

    public PauseVideoEvent(boolean canPause) {
        this.canPause = canPause;
    }

    public boolean isCanPause() {
        return canPause;
    }

    public void setCanPause(boolean canPause) {
		this.canPause = canPause;
	}
}
