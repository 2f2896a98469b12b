/*
 * Gson-mapped legacy login payload; cookies may be null, and the user_info key maps to userInfo.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class LegacyCookieResponse(
    val cookies: List<TokenCookie>?,

    @SerializedName("user_info")
    val userInfo: TokenUserInfo,

    val entitlements: TokenEntitlements
)
