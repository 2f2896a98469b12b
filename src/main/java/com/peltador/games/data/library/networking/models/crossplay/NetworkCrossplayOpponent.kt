/*
 * Carries an opponent's name, avatar and integer score for kotlinx.serialization.
 */
package com.peltador.games.data.library.networking.models.crossplay

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrossplayOpponent(val name: String, val avatar: String, val score: Int)
