/*
 * Moshi-parsed metadata holding an optional error list, null when the JSON omits it.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseMeta(
    val errors: List<DeleteAccountResponseError>? = null
)
