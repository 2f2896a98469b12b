/*
 * Serializable sale text where each field defaults to null, so keys missing from the input still
 * decode.
 */
package com.peltador.games.data.library.repositories.sale.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkReusableSaleText(
    val startTimeInterval: Long? = null,
    val endTimeInterval: Long? = null,
    val nonEntitledPrimaryButton: String? = null
)
