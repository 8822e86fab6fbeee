package com.evrovex.crazycity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.evrovex.crazycity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "HaoYou";
  public static final int VERSION_CODE = 114;
  public static final String VERSION_NAME = "1.1.4";
}
