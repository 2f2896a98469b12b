/*
 * Models a session-refresh response whose only content is a nested data object carrying the
 * numeric claims_hash; both are required.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshV2Body(val data: Data) {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "claims_hash") val claimsHash: Long)
}
