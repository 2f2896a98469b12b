/*
 * Decodes one headline card with kotlinx.serialization; every property except id has a default, so
 * absent keys fall back to an empty string or a no-argument nested object.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardNetworkModel(
    val id: String,
    val primaryText: String = "",
    val imageUrl: HeadlineCardImageUrl = HeadlineCardImageUrl(),
    val interactive: HeadlineCardInteractive = HeadlineCardInteractive(),
    val analytics: HeadlineCardAnalytics = HeadlineCardAnalytics(),
    val accessibility: HeadlineCardAccessibility = HeadlineCardAccessibility(),
    val data: HeadlineCardData = HeadlineCardData(),
)
