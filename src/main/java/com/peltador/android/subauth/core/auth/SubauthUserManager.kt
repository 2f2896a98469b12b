package com.peltador.android.subauth.core.auth

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.network.UserAPI
import com.peltador.android.subauth.core.auth.network.response.DeleteAccountResponse
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.nytuser.UserState
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Logs the user in and out against the account server (LIRE, [userAPI]) and reads the user's
 * details. A login's answer sets the session's cookies and the user, with the entitlements that its
 * NYT-S cookie carries; the user is kept in [preferences], so the app stays logged in when it starts
 * again. Deleting the account ends the session as a log-out does.
 */
class SubauthUserManager(
    private val user: NYTUserImpl,
    private val userAPI: UserAPI,
    private val cookieProvider: NYTCookieProvider,
    private val userDetailsManager: UserDetailsManager,
    private val preferences: SharedPreferences,
    private val moshi: Moshi,
    private val agentId: String?,
    private val lireClientId: String?,
) : SubauthUserClientAPI {

    init {
        preferences.getString(KEY_USER_ID, null)?.let { userId ->
            user.userStateFlow.value = userState(
                userId, preferences.getString(KEY_EMAIL, null), preferences.getStringSet(KEY_ENTITLEMENTS, null).orEmpty()
            )
        }
    }

    private val loginStatuses = MutableSharedFlow<LoginStatus>(extraBufferCapacity = 8)

    /** Each login's answer, whichever way the user logged in, once the user is set from it. */
    val loginStatusFlow: Flow<LoginStatus> = loginStatuses

    /** The current user, then each change of it. */
    fun createUserFlow(): Flow<NYTUser?> = user.userStateFlow.map { user }

    fun currentUser(): NYTUser = user

    suspend fun getUserDetails(): UserData = userDetailsManager.getUserDetails()

    /** Credential Manager's Google sign-on needs Google Play services, which this device lacks. */
    suspend fun loginWithCredentialManager(activity: FragmentActivity): LoginStatus =
        LoginStatus.Error(LoginError(errorMessage = "Credential Manager sign-in is not available"), LoginMethod.CredentialManager)
            .also { loginStatuses.emit(it) }

    /**
     * The server's refusal (its first error: a wrong password is code 101) or a failed request is an
     * error; an answer with the user and its NYT-S cookie logs the user in.
     */
    override suspend fun loginWithEmail(email: String, password: String): LoginStatus =
        withContext(Dispatchers.IO) { emailLogin(email, password).also { loginStatuses.emit(it) } }

    private suspend fun emailLogin(email: String, password: String): LoginStatus {
        val response = try {
            userAPI.loginWithPassword(email, password, agentId, lireClientId)
        } catch (e: IOException) {
            return loginError(LoginError(errorMessage = e.message ?: "No answer from the account server"), e)
        }
        val answer = response.body() ?: response.errorBody()?.let { body ->
            runCatching { moshi.adapter(LoginResponse::class.java).fromJson(body.source()) }.getOrNull()
        }
        answer?.firstError?.let { return loginError(it) }
        val userId = answer?.userId
        if (answer == null || !response.isSuccessful || userId == null || answer.nytSCookie == null) {
            return loginError(LoginError(httpCode = response.code(), errorMessage = "Login failed (${response.code()})"))
        }
        answer.data?.cookies?.forEach { cookieProvider.setCookie(it.id, it.value) }
        val entitlements = answer.entitlements.orEmpty()
        preferences.edit()
            .putString(KEY_USER_ID, userId)
            .putString(KEY_EMAIL, answer.userName)
            .putStringSet(KEY_ENTITLEMENTS, entitlements)
            .apply()
        user.userStateFlow.value = userState(userId, answer.userName, entitlements)
        return LoginStatus.Success(answer, LoginMethod.LoginCredentials)
    }


    /**
     * Asks the server to delete the logged-in account; once it is deleted the session ends. A
     * refused or missing session cookie is [DeleteAccountStatus.Error.InvalidOrMissingCookie].
     */
    override suspend fun deleteAccount(): DeleteAccountStatus = withContext(Dispatchers.IO) {
        if (!user.isRegistered()) return@withContext DeleteAccountStatus.Error.AnonUser
        val nytS = cookieProvider.getNytSCookie()
            ?: return@withContext DeleteAccountStatus.Error.InvalidOrMissingCookie(0, "No session cookie")
        val response: Response<DeleteAccountResponse> = try {
            userAPI.deleteAccount(cookieProvider.formatNytCookie(nytS))
        } catch (e: IOException) {
            return@withContext DeleteAccountStatus.Error.ServerError(0, e.message ?: "No answer from the account server")
        }
        if (response.isSuccessful) {
            logout()
            return@withContext DeleteAccountStatus.Success
        }
        val text = response.errorBody()?.let { body ->
            runCatching { moshi.adapter(DeleteAccountResponse::class.java).fromJson(body.source())?.getFirstErrorText() }.getOrNull()
        } ?: response.message()
        when (response.code()) {
            401, 403 -> DeleteAccountStatus.Error.InvalidOrMissingCookie(response.code(), text)
            else -> DeleteAccountStatus.Error.ServerError(response.code(), text)
        }
    }

    /** Ends the session: its cookies, the stored user and its details are dropped; the user is anonymous. */
    suspend fun logout() {
        cookieProvider.clearCookies()
        preferences.edit().clear().apply()
        userDetailsManager.clear()
        user.userStateFlow.value = UserState()
    }

    private fun loginError(error: LoginError, throwable: Throwable? = null) =
        LoginStatus.Error(error, LoginMethod.LoginCredentials, throwable = throwable)

    private fun userState(userId: String, email: String?, entitlements: Set<String>) = UserState(
        userId = userId,
        regiId = userId,
        email = email,
        isRegistered = true,
        isSubscriber = entitlements.isNotEmpty(),
        entitlements = entitlements,
    )

    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_EMAIL = "email"
        const val KEY_ENTITLEMENTS = "entitlements"
    }
}
