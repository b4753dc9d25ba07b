/*
 * Keeps login state in the private preferences file APP_SHARED_NAME: a login flag, the user as
 * Gson JSON and a token time. setUser also sets the flag, while clearLogin resets the flag and
 * deletes both the token time and the user. Every method opens the file through the context it is
 * given.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.almemex.ds2.bean.UserBean;
import com.edog.ELibrary;
import com.google.gson.Gson;

/**
 * 存储登陆信息的工具类
 */
public class TokenStore {

    private static final String PREFS_NAME = "APP_SHARED_NAME";

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTU5OQ==");
    }

    public static void setLoggedIn(Context context, boolean val) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but the new value can be read at once through
        // the preferences.
        prefs.edit().putBoolean("isLogin", val).apply();
    }

    public static boolean isLoggedIn(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns false when the flag was never set.
        return prefs.getBoolean("isLogin", false);
    }

    public static void clearLogin(Context context) {
        // The flag is cleared first, then the token time, then the user, each with its own apply.
        setLoggedIn(context, false);
        removeToken(context);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().remove("user").apply();
    }

    /**
     * Keeps the logged-in user, so the next start is logged in as well.
     */
    public static void setUser(Context context, UserBean user) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A null user is stored as the JSON text "null".
        prefs.edit().putString("user", new Gson().toJson(user)).apply();
        // The flag is set only after the user is stored.
        setLoggedIn(context, true);
    }

    /**
     * The kept user, or null when none is kept.
     */
    public static UserBean getUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Gson returns null for a null string, so a missing user gives null.
        return new Gson().fromJson(prefs.getString("user", null), UserBean.class);
    }


    public static void removeToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().remove("tokenTime").apply();
    }

    public static void setTokenTime(Context context, long tokenTime) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong("tokenTime", tokenTime).apply();
    }

    public static long getTokenTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // -1 means no time is stored, as after removeToken or clearLogin.
        return prefs.getLong("tokenTime", -1);
    }
}
