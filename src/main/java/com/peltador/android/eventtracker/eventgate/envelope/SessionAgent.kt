/*
 * Holds a single required id string, read and written under the JSON key "id".
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionAgent(
  val id: String
)
