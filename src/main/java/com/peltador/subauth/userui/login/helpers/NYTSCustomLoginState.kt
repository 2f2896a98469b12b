/*
 * Models the states of a custom login attempt. Only Error carries data, a message; the other
 * states are singleton objects.
 */
package com.peltador.subauth.userui.login.helpers

sealed class NYTSCustomLoginState {
    object NoCustomLogin : NYTSCustomLoginState()

    object Success : NYTSCustomLoginState()

    object ErrorNoNYTSCookie : NYTSCustomLoginState()

    data class Error(val errorMessage: String) : NYTSCustomLoginState()

    object InProgress : NYTSCustomLoginState()
}
