/*
 * Holds three required strings that Moshi maps to JSON keys of the same names.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(val type: String, val model: String, val name: String)
