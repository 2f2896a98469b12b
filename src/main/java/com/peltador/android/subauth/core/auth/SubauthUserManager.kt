package com.peltador.android.subauth.core.auth

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.database.userdata.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Logs the user in and out and reads the user's details. A plain stand-in for the sign-in
 * service: no login reaches a server, so the user stays anonymous.
 */
class SubauthUserManager(private val user: NYTUser) : SubauthUserClientAPI {

    /** The current user, then each change of it. */
    fun createUserFlow(): Flow<NYTUser?> = flowOf(user)

    fun currentUser(): NYTUser = user

    suspend fun getUserDetails(): UserData = UserData()

    suspend fun loginWithCredentialManager(activity: FragmentActivity): LoginStatus =
        LoginStatus.Error(LoginError(errorMessage = "Credential Manager sign-in is not available"), LoginMethod.CredentialManager)

    /** No account server answers here, so an email login is refused. */
    override suspend fun loginWithEmail(email: String, password: String): LoginStatus =
        LoginStatus.Error(LoginError(errorMessage = "Login is not available"), LoginMethod.LoginCredentials)

    /**
     * No account server answers here: an anonymous user has no account to delete, and for a
     * logged-in one the server's refusal is reported.
     */
    override suspend fun deleteAccount(): DeleteAccountStatus =
        if (!user.isRegistered()) {
            DeleteAccountStatus.Error.AnonUser
        } else {
            DeleteAccountStatus.Error.ServerError(503, "The account service is not available")
        }
}
