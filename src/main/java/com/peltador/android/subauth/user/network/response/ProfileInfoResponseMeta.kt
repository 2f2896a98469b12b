/*
 * Wraps a nullable list of errors whose element type is left open.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileInfoResponseMeta(val errors: List<Any>?)
