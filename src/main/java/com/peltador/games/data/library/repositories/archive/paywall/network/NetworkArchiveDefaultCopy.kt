/*
 * Holds the default paywall text decoded from JSON, where the subscribe button's text comes from
 * the key subscribeButton.
 */
package com.peltador.games.data.library.repositories.archive.paywall.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkArchiveDefaultCopy(
    val headline: String,
    val subheader: String,
    @SerialName("subscribeButton") val subscribeButtonText: String,
)
