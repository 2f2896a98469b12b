package com.peltador.crossword.integrations.et2;

public final class BuildConfig {
  public static final Boolean ENABLED = true;
}
