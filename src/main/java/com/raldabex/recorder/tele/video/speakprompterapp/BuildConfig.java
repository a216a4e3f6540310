package com.raldabex.recorder.tele.video.speakprompterapp;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.raldabex.recorder.tele.video.speakprompterapp";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.1";
}
