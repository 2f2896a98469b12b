package com.peltador.crossword.integrations.analytics.purr

/**
 * Each object has a fixed integer level from 0 (None) to 3 (Controllers), so directives can be
 * compared by number.
 */
sealed class PurrDirective(val level: Int)
