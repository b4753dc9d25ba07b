/*
 * Holds process-wide state that other classes reach through the static instance set in onCreate.
 * onCreate reloads the saved guest id and any stored login before the crash reporter, FileUtil and
 * the exposure upload timer start. The user is never null: logging out puts back an empty user
 * whose empty id makes isLogin false. Saving a guest id persists it and starts DSService with the
 * device id.
 */
package com.almemex.ds2.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.analytics.ActivityTracker;
import app.analytics.CrashHandler;
import app.analytics.SnapshotStorage;

import com.almemex.ds2.BuildConfig;
import com.almemex.ds2.bean.SwitchInfoBean;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.service.DSService;
import com.almemex.ds2.util.ExposureUploader;
import com.almemex.ds2.util.FileUtil;
import com.almemex.ds2.util.TokenStore;
import com.almemex.security.DeviceInfo;

/**
 * The application: holds the guest id, the logged-in user and the server's switches.
 */
public class DS2Application extends Application {

    private static final String PREFS_NAME = "ds2_app";
    private static final String KEY_GUEST_ID = "guestId";

    /**
     * Null until onCreate has run; getInstance callers rely on the application having started.
     */
    private static DS2Application instance;

    private final ActivityTracker activityTracker = new ActivityTracker();
    /**
     * Never null: it starts as an empty user, and setUser(null) puts an empty user back.
     */
    private UserBean user = emptyUser();
    private SwitchInfoBean appSettings = new SwitchInfoBean();
    private String guestId;
    private String weid = "";

    public static DS2Application getInstance() {
        return instance;
    }

    public static String getChannel() {
        return BuildConfig.CHANNEL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so code run below can already use getInstance().
        instance = this;
        // An empty string when no guest id has been saved yet.
        guestId = prefs().getString(KEY_GUEST_ID, "");
        // Restores the stored user only when TokenStore reports a login; otherwise the empty user
        // stays.
        if (TokenStore.isLoggedIn(this)) {
            setUser(TokenStore.getUser(this));
        }
        new CrashHandler().setReporter(SnapshotStorage.getInstance(this));
        FileUtil.init(this);
        ExposureUploader.getInstance().startTimer(ExposureUploader.UPLOAD_INTERVAL);
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static UserBean emptyUser() {
        // Every field is empty, so getUserId() is empty and isLogin() returns false.
        return new UserBean("", "", "", "", "", "", "", "");
    }

    public ActivityTracker getActivityTracker() {
        return activityTracker;
    }

    public String getGuestId() {
        return guestId;
    }

    /** The start chain's guest id; the device token is registered under it. */
    public void setGuestId(String guestId) {
        this.guestId = guestId;
        // Saved with apply, which writes in the background; the field above is updated at once.
        prefs().edit().putString(KEY_GUEST_ID, guestId).apply();
        // Every call starts DSService with token type REQUEST_CODE_FIRST and this device's id as
        // the token value.
        startService(new Intent(this, DSService.class)
                .putExtra(DSService.EXTRA_TOKEN_TYPE, DSService.REQUEST_CODE_FIRST)
                .putExtra(DSService.EXTRA_TOKEN_VALUE, DeviceInfo.getDeviceId(this)));
    }

    public UserBean getUserInfo() {
        return user;
    }

    /** A null user logs out. */
    public void setUser(UserBean user) {
        this.user = user == null ? emptyUser() : user;
    }

    public boolean isLogin() {
        // A login is an empty or non-empty user id; TextUtils.isEmpty also counts null as empty.
        return !TextUtils.isEmpty(user.getUserId());
    }

    public SwitchInfoBean getAppSettings() {
        return appSettings;
    }

    public void setAppSettings(SwitchInfoBean appSettings) {
        this.appSettings = appSettings;
    }

    public String getWeid() {
        return weid;
    }

    public void setWeid(String weid) {
        this.weid = weid;
    }

    public boolean isIntentAvailable(Context context, Intent intent) {
        // True when at least one activity can handle the intent, so callers can check before
        // starting it.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
