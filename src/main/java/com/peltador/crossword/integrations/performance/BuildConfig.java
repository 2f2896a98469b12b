package com.peltador.crossword.integrations.performance;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
