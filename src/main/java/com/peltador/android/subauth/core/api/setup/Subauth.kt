/*
 * Wires the sign-in library's objects into one graph that an app builds through Builder. Property
 * initializers run top to bottom, so each object is created after the ones it takes. The order is
 * the shared user, the cookie store over the Room database, the REST and GraphQL clients, the
 * details manager, then the user manager, whose construction restores a stored login. The OkHttp
 * client sits behind a lazy, and Retrofit reaches it only through its call factory.
 * subauthComponent hands out these same instances to the rest of the library.
 */
package com.peltador.android.subauth.core.api.setup

import android.app.Application
import android.content.Context
import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.subauth.core.api.listeners.SubauthListener
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.network.UserAPI
import com.peltador.android.subauth.core.auth.network.UserDetailsClientAPIImpl
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager
import com.peltador.android.subauth.core.di.dataStore
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.internal.graphql.SamizdatApollo
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct
import com.peltador.android.subauth.core.di.SubauthComponent
import com.peltador.android.subauth.core.network.config.NetworkConfig
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.database.purr.PurrStoreImpl
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.PurrManagerImpl
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import androidx.preference.PreferenceManager
import com.peltador.android.subauth.core.purr.network.Environment
import com.peltador.android.subauth.core.purr.network.headers.PurrHeaderProvider
import com.peltador.android.subauth.credentialmanager.SubauthSSO
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import androidx.room.Room
import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialState
import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import com.peltador.android.subauth.core.database.SubauthDatabase
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The sign-in library as an app sets it up (through [Builder]). The user logs in and out against
 * the account server (LIRE's REST API at the environment's address, [SubauthEnvironment]) and reads
 * and changes its details on the GraphQL server, both over the app's OkHttp client. The session's
 * cookies and the entitlements' free-trial dates are kept in the library's Room database. The
 * privacy service is a plain stand-in.
 */
class Subauth private constructor(
    val application: Application,
    val listeners: List<SubauthListener>,
    okHttpClientFactory: () -> OkHttpClient,
    agentId: String?,
    lireClientId: String?,
) : SubauthCoreClientAPI {

    /**
     * Passed to both managers and returned by subauthComponent, so all of them share one user
     * state, and a login or logout made through userManager shows here.
     */
    private val nytUser = NYTUserImpl()

    /**
     * Lazy, but apolloClient's initializer calls cookieProvider.nytSCookieInterceptor(), which
     * forces cookieProvider and this builder while Subauth is being constructed. The name is
     * fixed, so every Subauth in a process uses the same database file.
     */
    private val database: SubauthDatabase by lazy {
        Room.databaseBuilder(application, SubauthDatabase::class.java, "subauth-database").build()
    }

    /**
     * One cookie store for both servers: userManager sets and clears its cookies, and the Apollo
     * client's interceptor is built from the same instance.
     */
    val cookieProvider: CookieMonster by lazy { CookieMonster(database.cookieDao()) }

    /** Built on the first request, so the app's client is asked for only then. */
    private val okHttpClient: OkHttpClient by lazy(okHttpClientFactory)

    /**
     * A plain Moshi, shared by Retrofit's converter and by userManager, which parses error bodies
     * with it.
     */
    private val moshi = Moshi.Builder().build()

    /**
     * Built eagerly, but the call factory reads okHttpClient only when a call is made. The base
     * URL is read from SubauthEnvironment once, here, so a later change of environment reaches
     * only a newly built Subauth.
     */
    private val userAPI: UserAPI = Retrofit.Builder()
        .callFactory { okHttpClient.newCall(it) }
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .baseUrl(SubauthEnvironment(application.resources, application.dataStore).getLireServerUrl())
        .build()
        .create(UserAPI::class.java)

    /** The GraphQL server of the user's details, which knows the user by the session's NYT-S cookie. */
    private val apolloClient = SamizdatApollo.Builder()
        .serverUrl(GRAPHQL_SERVER_URL)
        .okHttpClientProvider { okHttpClient }
        .addInterceptor(cookieProvider.nytSCookieInterceptor())
        .build()
        .apolloClient

    /**
     * Must stay above userManager, which takes it as an argument while initializers run in order.
     */
    override val userDetailsManager = UserDetailsManager(nytUser, UserDetailsClientAPIImpl(apolloClient))

    /**
     * Its init block reads the user stored in the private "subauth_user" preferences, so a
     * previous login is restored as soon as Subauth is built. Its logout clears that whole file.
     */
    override val userManager = SubauthUserManager(
        nytUser, userAPI, cookieProvider, userDetailsManager,
        application.getSharedPreferences("subauth_user", Context.MODE_PRIVATE), moshi, agentId, lireClientId,
    )

    private val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Given the same default SharedPreferences instance as purrDirectiveOverrider.
     */
    private val purrManager = PurrManagerImpl(PurrStoreImpl(), defaultPreferences)

    private val purrDirectiveOverrider = PurrDirectiveOverrider(application, defaultPreferences)

    /**
     * Gets the snapshot that build() took: listeners are told in the order they were added, and
     * one added twice is told twice.
     */
    private val listenerManager = SubauthListenerManager(listeners)

    val purchaseManager = SubauthPurchaseManager(GoogleStoreFront(application))

    /** Links a store purchase to the account after a login; the store stand-in holds no purchase to link. */
    private val loginLinkingAPI = object : SubauthLoginLinkingAPI {}

    /** The user's targeting data; null until a targeting service has answered (none is set up). */
    val targetingDataFlow: StateFlow<TargetingData?> = MutableStateFlow(null)

    /**
     * The free trial of the games entitlement, from the dates the store's entitlement details
     * carry. Without such details (no store purchase) there is no trial: [FreeTrialState.None].
     */
    fun freeTrialStateFlow(): Flow<FreeTrialState> =
        database.entitlementDetailsDao().observeEntitlementDetails().map { details ->
            details.firstOrNull { it.entitlement == UserSubscriptionEntitlement.Games }
                ?.let { FreeTrialState.fromDates(it.freeTrialStartDate, it.freeTrialEndDate) }
                ?: FreeTrialState.None
        }

    /**
     * Each method returns a field of this Subauth, never a new object, so every caller gets the
     * same instances.
     */
    val subauthComponent: SubauthComponent = object : SubauthComponent {
        override fun nytUser(): NYTUser = nytUser

        override fun subauthUserManager(): SubauthUserManager = userManager

        override fun userDetailsManager(): UserDetailsManager = userDetailsManager

        override fun purrManager(): PurrManager = purrManager

        override fun purrDirectiveOverrider(): PurrDirectiveOverrider = purrDirectiveOverrider

        override fun listenerManager(): SubauthListenerManager = listenerManager

        override fun purchaseManager(): SubauthPurchaseManager = purchaseManager

        override fun nytCookieProvider(): NYTCookieProvider = cookieProvider

        override fun loginLinkingAPI(): SubauthLoginLinkingAPI = loginLinkingAPI
    }

    /**
     * Each setter stores its value and returns the Builder, so calls chain. Each build() call
     * makes a separate Subauth with its own graph.
     */
    class Builder {
        private var application: Application? = null
        private var networkConfig: NetworkConfig? = null
        private var interceptors: List<Interceptor> = emptyList()
        private var ixbeNiaKey: String? = null
        private var ixbeNiaClientId: String? = null
        /**
         * Null unless setOkHttpClientFactory is called. build() then passes a factory that makes a
         * default OkHttpClient(), which Subauth's lazy calls at most once.
         */
        private var okHttpClientSupplier: (() -> OkHttpClient)? = null
        private var purrHeaderProvider: PurrHeaderProvider? = null
        /**
         * Filled by setAgentId and passed to Subauth as agentId, which userManager sends with each
         * email login.
         */
        private var appName: String? = null
        private var advertisingIdCallback: (suspend () -> String?)? = null
        private var advertisingIdDisabledCallback: (suspend () -> Boolean)? = null
        /**
         * Sent with each email login next to the agent id; null when it is never set.
         */
        private var lireClientId: String? = null
        private var subauthSSO: SubauthSSO? = null
        private var postSubscriptionComponentStarterFactory: ((Any?) -> Any?)? = null
        private var timeoutUnit: TimeUnit = TimeUnit.SECONDS
        private var purrEnvironment: Environment = Environment.PRODUCTION
        private var subscriptionProduct: UserSubscriptionProduct? = null
        /**
         * Kept in call order. build() copies it, so a listener added afterwards does not reach a
         * Subauth that is already built.
         */
        private val listeners = mutableListOf<SubauthListener>()

        fun setApplication(application: Application) = apply { this.application = application }

        fun setNetworkConfig(networkConfig: NetworkConfig) = apply { this.networkConfig = networkConfig }

        /** The interceptors of the app's own client, which the library's requests run too. */
        fun setInterceptors(interceptors: List<Interceptor>) = apply { this.interceptors = interceptors }

        fun setIxbeNiaKey(key: String) = apply { ixbeNiaKey = key }

        fun setIxbeNiaClientId(clientId: String) = apply { ixbeNiaClientId = clientId }

        fun setOkHttpClientFactory(factory: () -> OkHttpClient) = apply { okHttpClientSupplier = factory }

        fun setPurrHeaderProvider(provider: PurrHeaderProvider) = apply { purrHeaderProvider = provider }

        fun setAgentId(agentId: String) = apply { appName = agentId }

        fun setAdvertisingIdGetter(getter: suspend () -> String?) = apply { advertisingIdCallback = getter }

        fun setAdvertisingIdDisabledGetter(getter: suspend () -> Boolean) =
            apply { advertisingIdDisabledCallback = getter }

        fun setLireClientId(clientId: String) = apply { lireClientId = clientId }

        fun setSubauthSSO(sso: SubauthSSO) = apply { subauthSSO = sso }

        fun setPostSubscriptionComponentStarterFactory(factory: (Any?) -> Any?) =
            apply { postSubscriptionComponentStarterFactory = factory }

        fun setTimeUnit(unit: TimeUnit) = apply { timeoutUnit = unit }

        fun setEnvironment(environment: Environment) = apply { purrEnvironment = environment }

        fun setUserSubscriptionProduct(product: UserSubscriptionProduct) = apply { subscriptionProduct = product }

        fun addSubauthListener(listener: SubauthListener) = apply { listeners.add(listener) }

        fun build(): Subauth {
            // The only required setting: without an Application, this throws SubauthSetupException
            // before any object is created.
            val application = application ?: throw SubauthSetupException("Need an Application to setup Subauth")
            // Example: with no client factory set and listeners A then B added, the new Subauth
            // gets [A, B] and a lambda returning OkHttpClient().
            return Subauth(application, listeners.toList(), okHttpClientSupplier ?: { OkHttpClient() }, appName, lireClientId)
        }
    }

    /**
     * Fixed at compile time, unlike the account server's address, which SubauthEnvironment picks
     * when Subauth is constructed.
     */
    private companion object {
        /**
         * The sign-in library's GraphQL environments are not in the tree; this names the games'
         * GraphQL server (GraphQLModule's), the same Samizdat service.
         */
        const val GRAPHQL_SERVER_URL = "https://samizdat-graphql.publisher.example/graphql/v2"
    }
}
