package com.umeng.socialize;

import com.umeng.socialize.c.c_2;

/**
 * Stand-in for the Umeng share SDK's share result listener (com.umeng.socialize.UMShareListener,
 * the older form with these three methods only).
 */
public interface UMShareListener {
    void onResult(c_2 platform);

    void onError(c_2 platform, Throwable t);

    void onCancel(c_2 platform);
}
