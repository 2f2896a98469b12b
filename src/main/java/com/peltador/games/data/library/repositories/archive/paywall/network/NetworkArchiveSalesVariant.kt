/*
 * Holds the text of one sales variant, optionally bounded by start and end interval values.
 */
package com.peltador.games.data.library.repositories.archive.paywall.network

import kotlinx.serialization.Serializable

/**
 * Input may omit either interval, which then becomes null; all three text fields are required.
 */
@Serializable
data class NetworkArchiveSalesVariant(
    val startTimeInterval: Long? = null,
    val endTimeInterval: Long? = null,
    val headline: String,
    val subheader: String,
    val subscribeButton: String,
)
