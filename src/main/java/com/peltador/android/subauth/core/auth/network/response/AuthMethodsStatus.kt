/*
 * Holds which sign-in methods an account has enabled, exposed both as separate flags and as a map
 * keyed by AuthMethod, plus one derived check.
 */
package com.peltador.android.subauth.core.auth.network.response

class AuthMethodsStatus(
    val password: Boolean = true,
    val facebook: Boolean = false,
    val google: Boolean = false,
    val nytCode: Boolean = false,
) {
    val methods = mapOf(
        AuthMethod.PASSWORD to password,
        AuthMethod.FACEBOOK to facebook,
        AuthMethod.GOOGLE to google,
        AuthMethod.NYT_CODE to nytCode
    )

    /**
     * True only when Facebook is on and both password and Google are off; nytCode plays no part in
     * it.
     */
    val facebookOnly = facebook && !password && !google
}
