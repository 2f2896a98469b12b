/*
 * Sealed base for the directive objects, each fixing one numeric level.
 */
package com.peltador.crossword.integrations.analytics.purr

import com.peltador.games.integrations.analytics.purr.Controllers

sealed class PurrDirective(val level: Int)
