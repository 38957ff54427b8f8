package com.quatevel.projphoto;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatevel.projphoto";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2260101;
  public static final String VERSION_NAME = "2.16.1";
}
