/*
 * Holds user identifiers and entitlements for Moshi JSON; the last three properties default to
 * null when absent.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridUserInfo(
    val nytsCookie: String?,
    val regiId: String?,
    val pushToken: String?,
    val agentId: String? = null,
    val entitlements: Set<*>? = null,
    val publisherProvidedID: String? = null,
)
