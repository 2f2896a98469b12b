/*
 * Enumerates sign-in methods, each paired with a fixed string value.
 */
package com.peltador.android.subauth.core.auth.network.response

enum class AuthMethod(val value: String) {
    PASSWORD("nyt-password"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    NYT_CODE("nyt-code")
}
