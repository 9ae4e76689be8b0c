package com.xd.gxm.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.xd.gxm.android";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.0.3";
    public static final String FEED_BACK = "https://admin.app.example/h5/feedback";
    public static final String HELP_CENTER = "https://admin.app.example/h5/help";
    public static final String SECRET_AGREEMENT = "https://admin.app.example/h5/privacy";
    public static final String UPLOAD_FILE = "https://admin.app.example/api/worker/common/upload/";
    public static final String USER_AGREEMENT = "https://admin.app.example/h5/agreement";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final Integer TIM_APP_ID = 0;
}
