/*
 * Wraps the optional list of login errors carried in a response's meta block.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginMeta(val errors: List<LoginError>?)
