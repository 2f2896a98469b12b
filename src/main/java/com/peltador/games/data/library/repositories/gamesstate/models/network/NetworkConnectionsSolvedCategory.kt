/*
 * One solved category, recording only an optional level that defaults to null.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkConnectionsSolvedCategory(
    val level: Int? = null,
)
