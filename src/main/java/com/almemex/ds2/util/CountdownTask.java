/*
 * Runnable that TextCountdown posts to its handler; each run calls the owner's tick, advancing the
 * countdown by one second.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

class CountdownTask implements Runnable{
    final TextCountdown owner;

    static {
        ELibrary.getLibrary().i1("MTYwNg==");
    }

    CountdownTask(TextCountdown countdown) {
        this.owner = countdown;
    }

    @Override
    public void run() {
        owner.tick();
    }
}
