/*
 * Holds the object read from the capabilities key, or null when that key is absent or null.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntitlementsValueMetaData(
    @Json(name = "capabilities")
    val capabilities: EntitlementCapabilitiesMetaData? = null
)
