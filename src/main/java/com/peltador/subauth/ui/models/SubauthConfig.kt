package com.peltador.subauth.ui.models

import com.peltador.subauth.ui.ui.theme.SubauthColors
import com.peltador.subauth.ui.ui.theme.darkSubauthColors
import com.peltador.subauth.ui.ui.theme.lightSubauthColors

/**
 * How the app dresses the sign-in screens: the titles of the login screens' top bar, which sign-in
 * providers they offer, and the colours of the light and dark themes. Only what the screens read.
 */
data class SubauthConfig(
    val mainScreenTitle: String = "Log in or create an account",
    val loginTitle: String = "Log in",
    val createAccountTitle: String = "Create your free account",
    /** Shows the single sign-on buttons (the first provider, and Google unless [googleSsoDisabled]). */
    val ssoEnabled: Boolean = false,
    val googleSsoDisabled: Boolean = false,
    val lightColors: SubauthColors = lightSubauthColors,
    val darkColors: SubauthColors = darkSubauthColors,
)
