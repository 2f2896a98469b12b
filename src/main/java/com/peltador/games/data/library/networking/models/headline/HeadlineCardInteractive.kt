/*
 * Serializable holder for a deep-link URI string, mapped to the JSON key deepLinkURI and empty
 * when absent.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardInteractive(
    @SerialName("deepLinkURI")
    val deepLinkUri: String = "",
)
