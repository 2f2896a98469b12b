/*
 * Serializable query for one location, with optional card data defaulting to null.
 */
package com.peltador.games.data.library.networking.models.headline

import kotlinx.serialization.Serializable

@Serializable
data class HeadlineCardLocationQuery(
    val location: String,
    val data: HeadlineCardDataQuery? = null
)
