/*
 * Singleton directive with rank 2, between Essentials and Controllers.
 */
package com.peltador.games.integrations.analytics.purr

object Processors : PurrDirective(2)
