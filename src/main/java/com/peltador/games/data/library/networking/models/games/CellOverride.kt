/*
 * Pairs a cell answer string with an integer type that defaults to zero.
 */
package com.peltador.games.data.library.networking.models.games

data class CellOverride(val answer: String, val type: Int = 0)
