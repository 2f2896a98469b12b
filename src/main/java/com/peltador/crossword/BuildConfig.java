package com.peltador.crossword;

/**
 * The app's build constants, which the Android build would generate (this build has no such
 * generator). The version is a placeholder, as the tree does not give the app's version; the
 * manifest carries the same versionCode and versionName.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peltador.crossword";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
