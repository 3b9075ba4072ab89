package com.mm.android.mobilecommon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.mm.android.mobilecommon";
    public static final boolean ISPHONE=true;
    public static final String RANDOM_STR = "YOUR_RANDOM_STR";
}
