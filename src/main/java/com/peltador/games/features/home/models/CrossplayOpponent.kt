/*
 * Holds a crossplay opponent's display name, avatar string and score.
 */
package com.peltador.games.features.home.models

data class CrossplayOpponent(val name: String, val avatar: String, val score: Int)
