package com.peltador.crossword.integrations.performance;

public final class BuildConfig {
}
