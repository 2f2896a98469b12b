/*
 * Moshi JSON model of the verify-email-with-code reply; data and meta each default to null when
 * absent.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerifyEmailWithCodeResponse(
    val data: VerifyEmailWithCodeResponseData? = null,
    val meta: GenericLireResponseMeta? = null
)
