/*
 * An opponent's name, avatar and own score, held by a game as its opponent.
 */
package com.peltador.games.data.library.repositories.crossplay.model.domain

data class DomainCrossplayOpponent(
    val name: String,
    val avatar: String,
    val score: Int
)
