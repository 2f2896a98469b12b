/*
 * Holds a per-method enabled flag, with password on by default, and reports whether any method is
 * enabled.
 */
package com.peltador.android.subauth.user.network.response

class AuthMethodsStatus(
    val isPassword: Boolean = true,
    val isFacebook: Boolean = false,
    val isGoogle: Boolean = false
) {
    val methods = mapOf(
        AuthMethod.PASSWORD to isPassword,
        AuthMethod.FACEBOOK to isFacebook,
        AuthMethod.GOOGLE to isGoogle
    )

    val isAnyEnabled: Boolean
        get() = methods.values.contains(true)
}
