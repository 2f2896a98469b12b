package com.peltador.android.subauth.core.auth.userdetails

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.network.UserDetailsMutableField

/**
 * Changes the logged-in user's details (name, games username, avatar). A plain stand-in: with no
 * sign-in service, a change is refused unless a user is logged in, and none can be.
 */
class UserDetailsManager(private val user: NYTUser) {
    suspend fun updateField(field: UserDetailsMutableField, value: String): UserDetailsQueryResult =
        if (user.isRegistered()) UserDetailsQueryResult.Success else UserDetailsQueryResult.Error("No logged in user")
}
