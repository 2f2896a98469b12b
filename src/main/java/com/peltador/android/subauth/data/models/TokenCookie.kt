/*
 * Gson-mapped cookie whose fields, including expires, are all kept as strings.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

@Keep
internal data class TokenCookie(
    val name: String,
    val value: String,
    val path: String,
    val domain: String,
    val expires: String
)
