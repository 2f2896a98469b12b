/*
 * Singleton PurrDirective case with level 1, one above None.
 */
package com.peltador.crossword.integrations.analytics.purr

object Essentials : PurrDirective(1)
