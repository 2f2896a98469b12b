/*
 * A game with a string id, a score and its opponent, all non-null.
 */
package com.peltador.games.data.library.repositories.crossplay.model.domain

data class DomainCrossplayGame(
    val id: String,
    val score: Int,
    val opponent: DomainCrossplayOpponent
)
