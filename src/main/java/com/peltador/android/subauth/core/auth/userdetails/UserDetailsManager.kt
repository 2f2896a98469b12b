package com.peltador.android.subauth.core.auth.userdetails

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.network.UserDetailsClientAPI
import com.peltador.android.subauth.core.auth.network.UserDetailsMutableField
import com.peltador.android.subauth.core.database.userdata.UserData
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * The logged-in user's details (games username, avatar), on the account's server. The last read is
 * kept, so that a failed read (offline) answers what was known. An anonymous user has none, and may
 * change none.
 */
class UserDetailsManager(
    private val user: NYTUser,
    private val client: UserDetailsClientAPI,
) {
    @Volatile
    private var known: UserData? = null

    suspend fun getUserDetails(): UserData {
        if (!user.isRegistered()) return UserData()
        return try {
            client.getUserDetails().also { known = it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("SUBAUTH").d(e, "Unable to read the user's details")
            known ?: UserData()
        }
    }

    suspend fun updateField(field: UserDetailsMutableField, value: String): UserDetailsQueryResult {
        if (!user.isRegistered()) return UserDetailsQueryResult.Error("No logged in user")
        return client.updateField(field, value)
    }

    /** Forgets the details (the user logged out or the account is gone). */
    fun clear() {
        known = null
    }
}
