/*
 * Serializable model holding a required list of ID strings, encoded under the JSON key debugIDs.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardDataQuery(
    @SerialName("debugIDs")
    val debugIds: List<String>,
)
