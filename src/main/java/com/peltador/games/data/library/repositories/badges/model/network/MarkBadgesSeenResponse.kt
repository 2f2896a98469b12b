/*
 * Result of marking badges seen; a missing error field decodes as null.
 */
package com.peltador.games.data.library.repositories.badges.model.network

import kotlinx.serialization.Serializable

@Serializable
data class MarkBadgesSeenResponse(
    val success: Boolean,
    val error: String? = null
)
