/*
 * Wraps the optional meta and data of a reply and exposes the first error's text, or null when
 * there is none.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponse(
    val meta: DeleteAccountResponseMeta? = null,
    val data: DeleteAccountResponseData? = null
) {
    val firstErrorText: String?
        get() = meta?.errors?.firstOrNull()?.text
}
