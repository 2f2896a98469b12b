package com.peltador.android.subauth.core.auth.userdetails

/** Result of a change to the user's details; an error carries the server's reason, if any. */
sealed class UserDetailsQueryResult {
    object Success : UserDetailsQueryResult()

    data class Error(val reason: String?) : UserDetailsQueryResult()
}
