/*
 * Error details from a profile reply; every field may be null in the JSON.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileInfoResponseError(val httpCode: Int?, val code: Int?, val key: String?, val category: String?, val text: String?)
