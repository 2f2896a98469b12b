/*
 * Pairs a game string with a puzzle id as one value-equality key.
 */
package com.peltador.games.data.library.repositories.bonus.models

data class BonusPuzzleStateKey(
    val game: String,
    val puzzleId: Long
)
