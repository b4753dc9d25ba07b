package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share SDK's entry (com.umeng.socialize.UMShareAPI): every platform counts
 * as installed, and no platform app hands a result back through onActivityResult.
 */
public class UMShareAPI {
    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // Fixed true; Umeng's call checks the device for the platform app.
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
