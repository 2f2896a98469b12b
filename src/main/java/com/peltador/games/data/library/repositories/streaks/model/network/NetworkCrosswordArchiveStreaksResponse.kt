/*
 * Wraps the streak lists under the JSON key crossword_archive_streaks. That key must be present,
 * because the field is non-null and has no default.
 */
package com.peltador.games.data.library.repositories.streaks.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrosswordArchiveStreaksResponse(
    @SerialName("crossword_archive_streaks")
    val crosswordArchiveStreaks: NetworkCrosswordArchiveStreaks
)
