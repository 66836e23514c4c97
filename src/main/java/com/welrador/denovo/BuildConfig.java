package com.welrador.denovo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.welrador.denovo";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "mobile";
    public static final int VERSION_CODE = 5052;
    public static final String VERSION_NAME = "1.3";
    public static final boolean ENABLED_REMOTE_LOGGER = true;
    public static final boolean ENABLED_REMOTE_LOGGER_BY_DEFAULT = false;
    public static final boolean FEATURE_ENABLED_CHANGE_SERVER = false;
}
