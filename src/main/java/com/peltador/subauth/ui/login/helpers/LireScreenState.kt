package com.peltador.subauth.ui.login.helpers

/**
 * The login screens (LIRE) and where back leads from each (the older library's
 * subauth.userui.login.helpers.LireScreenState). Each state fixes its back target when built, and
 * [Client] has none: reaching it leaves the login screens for the app.
 */
sealed class LireScreenState(val backScreen: LireScreenState?) {

    /** Whether the legal notices show under the screen. */
    open fun displaysNotices(): Boolean = false

    object Client : LireScreenState(null)

    /** The email-first screen, with the email typed so far. */
    data class MainScreen(val email: String? = null) : LireScreenState(backScreen = Client) {
        override fun displaysNotices(): Boolean = true
    }

    /** The password screen for [email]; going back keeps the email but drops the password. */
    data class LoginScreen(val email: String, val password: String? = null) :
        LireScreenState(backScreen = MainScreen(email))

    /** A web page (terms, privacy policy); back returns to the screen that opened it. */
    data class WebScreen(val url: String, val title: String, val originScreen: LireScreenState) :
        LireScreenState(backScreen = originScreen)
}
