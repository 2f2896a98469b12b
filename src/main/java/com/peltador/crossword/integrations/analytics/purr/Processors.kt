/*
 * Singleton PurrDirective case with level 2, between Essentials and Controllers.
 */
package com.peltador.crossword.integrations.analytics.purr

object Processors : PurrDirective(2)
