package com.norlenor.sherif;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norlenor.sherif";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "monsherif";
  public static final int VERSION_CODE = 132;
  public static final String VERSION_NAME = "1.4.4.132";
}
