/*
 * Payload of a refresh reply; both lists may be absent or null.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshResponseData(
    val cookies: List<NYTCookie>?,
    val entitlements: List<NYTEntitlement>?
)
