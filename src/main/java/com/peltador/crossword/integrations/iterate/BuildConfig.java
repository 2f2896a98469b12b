package com.peltador.crossword.integrations.iterate;

public final class BuildConfig {
}
