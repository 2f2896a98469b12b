/*
 * Moshi-parsed body of a delete-account call, with a helper that pulls out the first error
 * message.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponse(
    val meta: DeleteAccountResponseMeta? = null,
    val data: DeleteAccountResponseData? = null
) {
    fun getFirstErrorText(): String? {
        // Yields null when meta or its errors are absent or the error list is empty.
        return meta?.errors?.firstOrNull()?.text
    }
}
