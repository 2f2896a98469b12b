/*
 * Gson-mapped entitlements: an integer basic field and a nullable list of names.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

@Keep
internal data class TokenEntitlements(
    val basic: Int,
    val names: List<String>?
)
