package com.milelia.magicair;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.milelia.magicair";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Prod";
  public static final int VERSION_CODE = 293;
  public static final String VERSION_NAME = "1.19.3";
  public static final boolean HAS_WHATS_NEW = true;
  public static final boolean TEST_ANALYTICS = true;
  public static final boolean TURN_LOGS = true;
}
