/*
 * Holds a client key, optional values text, a user and optional overrides, and asks Moshi to
 * generate its JSON adapter.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridStatsigConfig(
    val clientKey: String,
    val statsigValues: String?,
    val statsigUser: HybridStatsigUser,
    val overrides: Map<String, Any?>?,
)
