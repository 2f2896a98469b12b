/*
 * Binds the JSON keys fides_string and fides_disable_banner to two properties; a missing banner
 * flag defaults to true.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridTcfInfo(
    @Json(name = "fides_string") val tcString: String?,
    @Json(name = "fides_disable_banner") val shouldFidesDisableBanner: Boolean = true
)
