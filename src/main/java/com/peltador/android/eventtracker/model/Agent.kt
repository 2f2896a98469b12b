/*
 * Moshi-serialized agent record holding an id, an optional start time and an untyped data map.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Agent(
    val id: String,
    val started: Timestamp?,
    val data: Map<*, *>?
) {
    override fun toString(): String = "Agent(id=$id, started=$started, data=${data})"
}
