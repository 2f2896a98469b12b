/*
 * Holds the entitlements list of a capabilities object, which is null when the key is absent or
 * null.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntitlementCapabilitiesMetaData(
    @Json(name = "entitlements")
    val entitlements: List<NYTEntitlement>? = null
)
