/*
 * Pairs each recognized error case with its fixed eComm message string.
 */
package com.peltador.android.subauth.data.exception.messages

enum class KnownErrors(val eCommMessage: String) {
    INVALID_USERNAME("Login provided is not valid. Should be username or email."),
    USERNAME_PASSWORD_COMBINATION("Login/password combination is not found.");
}
