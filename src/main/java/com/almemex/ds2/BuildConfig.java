package com.almemex.ds2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.almemex.ds2";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "wdj_1";
    public static final int VERSION_CODE = 42;
    public static final String VERSION_NAME = "3.3.0";
}
