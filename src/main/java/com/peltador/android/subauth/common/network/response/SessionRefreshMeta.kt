/*
 * Meta block of a refresh reply; errors may be absent or null.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshMeta(
        val errors: List<SessionRefreshError>?
)
