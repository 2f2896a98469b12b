package com.peltador.android.subauth.common.providers.database

import com.peltador.android.subauth.common.database.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The stored signed-in user; null when nobody is signed in.
 */
interface UserDatabaseProvider {
    suspend fun getUser(): User?

    fun observeUser(): Flow<User?>

    suspend fun saveUser(user: User)

    suspend fun clearUser()
}
