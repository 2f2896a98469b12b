/*
 * Models a verify-email-with-code reply whose data and meta parts default to null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerifyEmailWithCodeResponse(
    val data: VerifyEmailWithCodeResponseData? = null,
    val meta: GenericLireResponseMeta? = null
)
