/*
 * Holds the session user's numeric id for the native app block.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionUser(
    val id: Long,
)
