package com.peltador.android.subauth.core.auth.network

import com.peltador.android.subauth.core.auth.userdetails.UserDetailsQueryResult
import com.peltador.android.subauth.core.database.userdata.UserData

/** The logged-in user's details on the account's GraphQL server: read them, change one. */
interface UserDetailsClientAPI {

    /** The details the server holds for the session's user; throws when it cannot answer. */
    suspend fun getUserDetails(): UserData

    suspend fun updateField(field: UserDetailsMutableField, value: String): UserDetailsQueryResult
}
