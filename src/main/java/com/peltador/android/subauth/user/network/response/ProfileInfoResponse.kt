/*
 * Profile reply read from JSON; every field is nullable, so JSON null is accepted.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileInfoResponse(val sub: String?, val email: String?, val meta: ProfileInfoResponseMeta?)
