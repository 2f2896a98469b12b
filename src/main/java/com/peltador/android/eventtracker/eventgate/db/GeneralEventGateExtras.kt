/*
 * Pairs a required EventGateInfo with an optional string-keyed map, both mapped to JSON by Moshi.
 */
package com.peltador.android.eventtracker.eventgate.db

import com.peltador.android.eventtracker.model.EventGateInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralEventGateExtras(val info: EventGateInfo, val nativeAppUser: Map<String, Any>? = null)
