/*
 * Holds four text fields for kotlinx.serialization; none has a default, so each must appear in
 * decoded input.
 */
package com.peltador.games.data.library.repositories.collection.sales.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCollectionDefaultCopy(
    val description: String,
    val cta: String,
    val regiDescription: String,
    val regiCta: String
)
