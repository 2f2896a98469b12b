/*
 * Holds one crossplay game: its id, a score and the opponent.
 */
package com.peltador.games.features.home.models

data class CrossplayGame(val gameId: String, val score: Int, val opponent: CrossplayOpponent)
