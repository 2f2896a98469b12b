package com.peltador.crossword;

/**
 * The app's build constants, which the Android build would generate (this build has no such
 * generator). The version name is a placeholder: the tree does not give the app's version.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peltador.crossword";
  public static final String VERSION_NAME = "1.0";
}
