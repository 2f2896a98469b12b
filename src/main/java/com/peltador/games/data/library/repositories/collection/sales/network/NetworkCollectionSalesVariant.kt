/*
 * Describes one serializable sales variant: required description and call-to-action text, plus
 * optional start and end times that default to null.
 */
package com.peltador.games.data.library.repositories.collection.sales.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCollectionSalesVariant(
    val startTimeInterval: Long? = null,
    val endTimeInterval: Long? = null,
    val description: String,
    val cta: String
)
