/*
 * Moshi-parsed error body with an optional error and description, both null by default.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithCodeError(
    val error: String? = null,
    val errorDescription: String? = null
)
