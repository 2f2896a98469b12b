/*
 * Holds one cross-app login record; missing strings stay null, timestamp defaults to 0 and
 * loggedOut to false.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrossAppLoginBlob(
    val email: String? = null,
    val regiId: String? = null,
    val nytsCookie: String? = null,
    val timestamp: Long = 0L,
    val loggedOut: Boolean = false
)
