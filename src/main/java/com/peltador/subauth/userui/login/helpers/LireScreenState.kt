/*
 * Models login screens as a back-navigation chain, where each state fixes its back target when it
 * is built. Login and create-account states carry the username back so MainScreen keeps it.
 * WebScreen returns to whichever screen opened it, and Client has no back target.
 */
package com.peltador.subauth.userui.login.helpers

internal sealed class LireScreenState(val backScreen: LireScreenState?) {
    object Client : LireScreenState(null)

    data class MainScreen(val username: String? = null) : LireScreenState(backScreen = Client)

    data class LoginScreen(val username: String, val password: String? = null) : LireScreenState(
        backScreen = MainScreen(username)
    )

    data class CreateAccountScreen(
        val username: String,
        val password: String?,
        val isCheckBoxChecked: Boolean?
    ) : LireScreenState(backScreen = MainScreen(username))

    data class WebScreen(
        val url: String,
        val title: String,
        val originScreen: LireScreenState
    ) : LireScreenState(backScreen = originScreen)
}
