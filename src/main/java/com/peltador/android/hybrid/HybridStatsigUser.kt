/*
 * Holds a user's identity and attribute fields as an immutable value that Moshi converts to and
 * from JSON; every property is nullable and defaults to null.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridStatsigUser(
    val userID: String? = null,
    val email: String? = null,
    val ip: String? = null,
    val country: String? = null,
    val userAgent: String? = null,
    val locale: String? = null,
    val appVersion: String? = null,
    val custom: Map<String, Any?>? = null,
    val customIDs: Map<String, String>? = null,
    val privateAttributes: Map<String, Any?>? = null,
    val statsigEnvironment: Map<String, String>? = null
)
