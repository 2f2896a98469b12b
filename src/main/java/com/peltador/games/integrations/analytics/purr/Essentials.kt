/*
 * Singleton directive with rank 1, below Processors and Controllers.
 */
package com.peltador.games.integrations.analytics.purr

object Essentials : PurrDirective(1)
