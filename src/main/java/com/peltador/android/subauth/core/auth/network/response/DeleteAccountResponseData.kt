/*
 * Moshi-serialized holder for an optional text field that defaults to null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseData(
    val text: String? = null
)
