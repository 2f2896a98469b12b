/*
 * Exposes one sign-in and user-session object by forwarding every call, unchanged, to a single
 * SubauthUserManager, and implements the client, provider and debug interfaces together. Instances
 * come only from Builder, which wraps either a supplied manager or a new default one and then sets
 * the regi-id flag on it. Setup calls store providers, listeners, tracking ids, the data store,
 * resources and a network manager on that manager. Login, signup, token, entitlement and profile
 * calls then delegate to it, so they work against whatever state the setup calls have stored.
 */
package com.peltador.android.subauth.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.fragment.app.FragmentActivity
import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.common.devsettings.SubauthUserDebugAPI
import com.peltador.android.subauth.common.devsettings.models.OverriddenEmailAccountStatus
import com.peltador.android.subauth.common.devsettings.models.OverriddenRequestVerificationCodeStatus
import com.peltador.android.subauth.common.devsettings.models.OverriddenSetPasswordWithTokenStatus
import com.peltador.android.subauth.common.devsettings.models.OverriddenVerifyEmailWithCodeStatus
import com.peltador.android.subauth.common.models.TargetingData
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.SubauthUserProviderAPI
import com.peltador.android.subauth.common.providers.TargetingServiceProvider
import com.peltador.android.subauth.common.providers.UserProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider
import com.peltador.android.subauth.core.auth.models.RegiInterface
import kotlinx.coroutines.flow.Flow
import retrofit2.Retrofit

@Suppress("UNCHECKED_CAST")
class SubauthUser private constructor(
    private val userManager: SubauthUserManager = SubauthUserManager()
) : SubauthUserClientAPI, SubauthUserProviderAPI, SubauthUserDebugAPI {

    /**
     * An empty companion still allows extension functions to be declared on SubauthUser.Companion.
     */
    companion object

    /**
     * Both fields have defaults, so Builder() with no arguments yields a default manager with the
     * regi-id flag false.
     */
    data class Builder(
        private val customUserManager: SubauthUserManager? = null,
        private val isEnableRegiIdUnZeronator: Boolean = false
    ) {
        fun build(): SubauthUser {
            // A null customUserManager falls through to the no-argument constructor, which creates
            // a fresh SubauthUserManager.
            val user = customUserManager
                ?.let { SubauthUser(it) }
                ?: SubauthUser()
            // The flag is applied on both paths, so a custom manager is also given the builder's
            // value, false unless set.
            user.userManager.setEnableRegiIdUnZeronator(isEnableRegiIdUnZeronator)
            return user
        }
    }

    /**
     * Debug overrides for account and verification statuses.
     */

    override fun overrideEmailAccountStatus(accountStatus: OverriddenEmailAccountStatus) {
        // Debug status overrides are passed to the manager as they are, with no checking here.
        userManager.overrideEmailAccountStatus(accountStatus)
    }

    override fun overrideSetPasswordStatus(status: OverriddenSetPasswordWithTokenStatus) {
        userManager.overrideSetPasswordStatus(status)
    }

    override fun overrideRequestVerificationCodeStatus(status: OverriddenRequestVerificationCodeStatus) {
        userManager.overrideRequestVerificationCodeStatus(status)
    }

    override fun overrideVerifyEmailWithCodeStatus(status: OverriddenVerifyEmailWithCodeStatus) {
        userManager.overrideVerifyEmailWithCodeStatus(status)
    }

    /**
     * Read through the manager on each access rather than cached, so the value follows the
     * manager's current state.
     */
    override val userId
        get() = userManager.userId

    override val userProvider: UserProvider?
        get() = userManager.getUserProvider()

    override fun getTargetingData(): TargetingData? = userManager.getTargetingData()

    override fun isLoggedIn() = userManager.isLoggedIn()

    override fun setUserCookieProvider(cookieProvider: NYTCookieProvider) =
        userManager.setCookieProvider(cookieProvider)

    override fun setUserDatabaseProvider(userDatabaseProvider: UserDatabaseProvider) =
        userManager.setUserDatabaseProvider(userDatabaseProvider)

    override fun setSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider) {
        // The manager itself is registered as the refresh listener before the provider is stored
        // on it, so callbacks from this provider reach the same manager that holds it.
        sessionRefreshProvider.addSessionRefreshListener(userManager)
        userManager.setSessionRefreshProvider(sessionRefreshProvider)
    }

    /**
     * The untyped map goes to the manager as is; no key or value types are checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setProviderMap(providers: Map<*, *>) =
        userManager.setProviders(providers)

    override fun setEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider) =
        userManager.setEntitlementDatabaseProvider(entitlementDatabaseProvider)

    /**
     * Not part of the implemented interfaces, so callers need a SubauthUser reference to use it.
     */
    fun isInitialized(): Boolean = userManager.isInitialized()

    override val providers
        get() = userManager.providers

    override val ssoToken: String?
        get() = userManager.ssoToken

    override fun setTargetingServiceProvider(provider: TargetingServiceProvider) =
        userManager.setTargetingServiceProvider(provider)

    override fun initTrackingIds(
        agentIdFunc: suspend () -> String?,
        deviceId: String?,
        lireClientId: String?
    ) {
        // All three ids are stored before the sync check, so any sync started here runs after the
        // new values are set.
        userManager.setAgentIdFunc(agentIdFunc)
        userManager.setDeviceId(deviceId)
        userManager.setLireClientId(lireClientId)

        // The sync runs only when the manager reports it is needed; otherwise the call just stores
        // the ids.
        if (userManager.isTrackingSyncNeeded()) {
            userManager.syncTrackingIds()
        }
    }

    override fun setMigrationStatusUpdateProvider(migrationStatusUpdateProvider: MigrationStatusUpdateProvider) {
        userManager.setMigrationStatusUpdateProvider(migrationStatusUpdateProvider)
        // The provider is read back from the manager after being stored, and the manager is then
        // added as its migration-completed listener.
        userManager.getMigrationStatusUpdateProvider().addMigrationCompletedListener(userManager)
    }

    override fun setDataStore(dataStore: DataStore<*>) = userManager.setDataStore(dataStore)

    override fun initWithContext(context: Context) {
        // Only the context's resources are passed on; the context itself is not handed to the
        // manager.
        userManager.setResources(context.resources)
    }

    override fun initNetworking(
        basicRetrofitBuilder: Retrofit.Builder,
        samizdatApolloClient: ApolloClient,
        subAuthEnvironment: SubauthEnvironment
    ) {
        // Each call builds a new SubauthUserNetworkManager from the given builder, Apollo client
        // and environment and hands it to the user manager.
        userManager.setNetworkManager(
            SubauthUserNetworkManager(
                basicRetrofitBuilder,
                samizdatApolloClient,
                subAuthEnvironment
            )
        )
    }

    /**
     * Unlike most calls here this is not an interface override and needs an activity.
     */
    suspend fun refreshAccessToken(activity: FragmentActivity) =
        userManager.refreshAccessToken(activity)

    override suspend fun loginWithCookie(nytSCookie: String) =
        userManager.loginWithCookie(nytSCookie)

    override suspend fun signUpWithEmail(
        email: String,
        password: String,
        marketingOptInDefaultState: String,
        marketingOptIn: String,
        regiInterface: RegiInterface
    ) =
        userManager.signUpWithEmail(email, password, marketingOptInDefaultState, marketingOptIn, regiInterface)

    override suspend fun loginWithEmail(email: String, password: String) =
        userManager.loginWithEmail(email, password)

    override suspend fun loginWithSso(
        ssoProvider: String,
        accessToken: String,
        marketingOptIn: String,
        regiInterface: RegiInterface
    ) =
        userManager.loginWithSso(ssoProvider, accessToken, marketingOptIn, regiInterface)

    override suspend fun createAccount(
        email: String,
        password: String,
        marketingOptInDefaultState: String,
        marketingOptIn: String,
        activity: FragmentActivity?,
        regiInterface: RegiInterface
    ) =
        userManager.createAccount(email, password, marketingOptInDefaultState, marketingOptIn, activity, regiInterface)

    override suspend fun loginWithUsername(
        username: String,
        password: String,
        regiInterface: RegiInterface
    ) =
        userManager.loginWithUsername(username, password, regiInterface)

    override suspend fun logIn(username: String, password: String) = userManager.logIn(username, password)

    override suspend fun loginWithActivity(
        activity: FragmentActivity,
        marketingOptIn: String
    ) = userManager.loginWithActivity(activity, marketingOptIn)

    override suspend fun logOut() =
        userManager.logOut()

    suspend fun refreshEntitlements() =
        userManager.refreshEntitlements()

    override suspend fun refreshToken() = userManager.refreshToken()

    override suspend fun fetchUserStatus() = userManager.fetchUserStatus()

    override suspend fun requestPasswordReset(email: String) =
        userManager.requestPasswordReset(email)

    override suspend fun fetchRegiId() = userManager.fetchRegiId()

    override suspend fun getUserProfile() = userManager.getUserProfile()

    override suspend fun signUpWithActivity(
        activity: FragmentActivity,
        marketingOptIn: String,
        regiInterface: RegiInterface
    ) =
        userManager.signUpWithActivity(activity, marketingOptIn, regiInterface)

    override suspend fun signInWithAccount(
        activity: FragmentActivity,
        marketingOptIn: String,
        accountName: String,
        regiInterface: RegiInterface
    ) =
        userManager.signInWithAccount(activity, marketingOptIn, accountName, regiInterface)

    override suspend fun signInWithCredentials(
        username: String,
        password: String,
        activity: FragmentActivity,
        regiInterface: RegiInterface
    ) =
        userManager.signInWithCredentials(username, password, activity, regiInterface)

    /**
     * The blocking flag is passed through; whether the manager may block on this call is decided
     * there.
     */
    override fun getAccessToken(allowBlockingCall: Boolean) = userManager.getAccessToken(allowBlockingCall)

    override fun getSessionToken(allowBlockingCall: Boolean) = userManager.getSessionToken(allowBlockingCall)

    /**
     * Star-projected, so collectors get untyped elements and must cast them to the manager's user
     * type.
     */
    fun getUserFlow(): Flow<*> {
        return userManager.getUserFlow()
    }

    /**
     * Also star-projected; the element type is whatever the manager's entitlement flow emits.
     */
    fun getEntitlementFlow(): Flow<*> {
        return userManager.getEntitlementFlow()
    }
}
