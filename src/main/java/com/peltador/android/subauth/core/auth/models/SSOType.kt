/*
 * Closed set of sign-on types, each a singleton holding its name string.
 */
package com.peltador.android.subauth.core.auth.models

sealed class SSOType(val name: String) {
    object GoogleSSO : SSOType("Google")
    object FacebookSSO : SSOType("Facebook")
}
