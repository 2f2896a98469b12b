package com.peltador.crossword.integrations.purr;

public final class BuildConfig {
}
