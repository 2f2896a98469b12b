/*
 * Groups the required default copy with a sales variant for kotlinx.serialization decoding.
 */
package com.peltador.games.data.library.repositories.collection.sales.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCollectionSalesConfig(
    val default: NetworkCollectionDefaultCopy,
    val salesVariant: NetworkCollectionSalesVariant? = null
)
