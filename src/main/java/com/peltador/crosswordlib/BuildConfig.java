package com.peltador.crosswordlib;

public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.FALSE;
}
