/*
 * Singleton PurrDirective case with level 0, the lowest level here.
 */
package com.peltador.crossword.integrations.analytics.purr

object None : PurrDirective(0)
