/*
 * All four fields are non-null with no defaults, so each must be supplied.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseError(
        val category: String,
        val code: Int,
        val httpCode: Int,
        val text: String
)
