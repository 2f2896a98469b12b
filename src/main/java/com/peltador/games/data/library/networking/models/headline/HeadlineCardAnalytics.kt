/*
 * Serializable wrapper whose impression defaults to a fresh HeadlineCardImpression when the key is
 * absent.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardAnalytics(
    val impression: HeadlineCardImpression = HeadlineCardImpression()
)
