package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

/**
 * Errors are left untyped, so any JSON value shape is accepted.
 */
@JsonClass(generateAdapter = true)
data class DeleteAccountResponseMeta(
    val errors: List<Any>? = null
)
