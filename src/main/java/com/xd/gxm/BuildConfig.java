package com.xd.gxm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.xd.gxm";
  public static final String BUILD_TYPE = "release";
  public static final String CLIENT_SERVICE_URL = "https://client.app.example/api/";
  public static final String ACCOUNT_SERVICE_URL = "https://account.app.example/api/";
  public static final String RECRUIT_SERVICE_URL = "https://recruit.app.example/api/";
}
