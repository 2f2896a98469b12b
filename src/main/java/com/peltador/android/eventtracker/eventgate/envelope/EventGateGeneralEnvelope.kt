/*
 * Requires EgMetadata and ClientMetadata under the keys eg_metadata and client_metadata. The
 * legacy and payload maps default to null, and those defaults drive its adapter's constructor
 * mask.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGateGeneralEnvelope(@Json(name = "eg_metadata")
                                    val egMetadata: EgMetadata,
                                    @Json(name = "client_metadata")
                                    val clientMetadata: ClientMetadata,
                                    val legacy: Map<String, Any?>? = null,
                                    val payload: Map<String, Any?>? = null)
