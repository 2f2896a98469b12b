/*
 * Wires the Subauth account and subscription library into the app's Hilt singleton graph. The
 * graph centers on one Subauth instance that provideSubauth builds from the chosen environment,
 * network config, shared OkHttpClient, SSO setup and listener set. The cookie provider, core API,
 * PURR components and the games-side client wrappers are all taken from that instance or built
 * around it. Each wrapper is provided once as a singleton implementation and then exposed through
 * an unscoped interface binding that returns the same object, and SubauthClientImpl combines the
 * four interfaces. In debuggable builds, building Subauth also reads stored dev-settings
 * preferences synchronously and applies purchase-result overrides before the instance is handed
 * out.
 */
package com.peltador.games.integrations.subauth.di

import android.app.Application
import android.content.pm.ApplicationInfo

import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.common.collect.ImmutableSet
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.subauth.core.api.listeners.SubauthListener
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.games.integrations.subauth.library.SubauthEntitlementClientImpl
import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserUIClientImpl
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient
import com.peltador.games.integrations.subauth.library.api.SubauthPurchaseClient
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient
import com.peltador.subauth.ui.SubauthUserUI
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct
import com.peltador.android.subauth.core.di.dataStore
import com.peltador.android.subauth.core.devsettings.models.OverriddenVerifyPurchaseResponseType
import com.peltador.android.subauth.core.devsettings.models.purchasesResponseFromLabel
import com.peltador.android.subauth.core.devsettings.models.toPurchasesStatus
import com.peltador.android.subauth.core.network.config.NetworkConfig
import com.peltador.android.subauth.core.purr.network.Environment
import com.peltador.android.subauth.credentialmanager.SubauthSSO
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.R
import com.peltador.crossword.Secrets
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.integrations.et2.client.ET2Proxy
import com.peltador.games.integrations.purr.provider.GamesPurrHeaderProvider
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.DeleteAccountAnalyticsHelper
import com.peltador.games.integrations.subauth.client.GamesSubauthAnalyticsHelper
import com.peltador.games.integrations.subauth.client.InAppMessageAnalyticsHelper
import com.peltador.games.integrations.subauth.client.analytics.PurchaseLinkAnalyticsListener
import com.peltador.games.integrations.subauth.library.api.SubauthUserUIClient
import com.peltador.subauth.ui.purr.models.PurrUIConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import com.peltador.games.data.library.providers.SubauthDataProvider

@Module
@InstallIn(SingletonComponent::class)
object SubauthBridgeModule {

    @Provides
    @Singleton
    fun provideEnvironment(
        preferences: AppPreferences
    ): Environment {
        // Maps the stored endpoint label to a PURR environment.
        val envMapping = mapOf(
            "PROD" to Environment.PRODUCTION,
            "EXP_CA" to Environment.EXPERIMENTAL2,
            "EXP_NY" to Environment.EXPERIMENTAL3
        )
        // Lookup example: a stored "EXP_CA" gives EXPERIMENTAL2, a missing preference falls back
        // to "PROD" and gives PRODUCTION, and any unrecognised label such as "QA" also ends in
        // PRODUCTION through the elvis fallback.
        return envMapping[preferences.getString("PURR_ENDPOINT", "PROD")] ?: Environment.PRODUCTION
    }

    @Provides
    @Singleton
    fun provideDeleteAccountAnalyticsHelper(
        scope: ET2SimpleScope,
        coroutineScope: CoroutineScope
    ) = DeleteAccountAnalyticsHelper(scope, coroutineScope)

    /**
     * Singleton, so all in-app message analytics share one helper bound to the same ET2 scope and
     * proxy.
     */
    @Provides
    @Singleton
    fun createInAppMessageAnalyticsHelper(
        scope: ET2SimpleScope,
        et2Proxy: ET2Proxy
    ): InAppMessageAnalyticsHelper = InAppMessageAnalyticsHelper(scope, et2Proxy)

    /**
     * Depends on SubauthUserUIClient, so resolving this helper also builds SubauthUserUI and its
     * wrapper defined further down.
     */
    @Provides
    @Singleton
    fun provideGamesSubauthAnalyticsHelper(
        subauthUserUiClient: SubauthUserUIClient,
        deleteAccountHelper: DeleteAccountAnalyticsHelper,
        coroutineScope: CoroutineScope
    ): GamesSubauthAnalyticsHelper {

        return GamesSubauthAnalyticsHelper(
            subauthUserUiClient,
            deleteAccountHelper,
            coroutineScope
        )
    }

    @Provides
    @Singleton
    fun providePurrUIConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): PurrUIConfig {
        val defaultConfig = PurrUIConfig()
        // ifBlank turns an empty or whitespace-only remote value into null, so the UI config never
        // carries a blank blocker text.
        val termsOfSaleBlockerText =
            firebaseRemoteConfig.getString("android_termsOfSaleBlockerText").ifBlank { null }
        // The copy replaces the default config's termsOfSaleBlockerText in every case, with null
        // when the remote value is blank; all other fields keep their PurrUIConfig defaults.
        return defaultConfig.copy(
            termsOfSaleBlockerText = termsOfSaleBlockerText
        )
    }

    /** The listeners that provideSubauth adds to the Subauth instance: purchase-link outcomes go to RUM. */
    @Provides
    fun provideSubauthListeners(): ImmutableSet<SubauthListener> = ImmutableSet.of(PurchaseLinkAnalyticsListener())

    @Provides
    @Singleton
    fun provideSubauth(
        application: Application,
        networkConfig: NetworkConfig,
        subauthSSO: SubauthSSO,
        environment: Environment,
        okHttpClient: OkHttpClient,
        advertisingIdProvider: AdvertisingIdProvider,
        subauthListeners: ImmutableSet<@JvmSuppressWildcards SubauthListener>,
    ): Subauth {
        // The same OkHttpClient instance is handed to Subauth twice: its interceptor list is
        // copied in, and the factory lambda returns that exact client on each call.
        val subauth = Subauth.Builder()
            .setApplication(application)
            .setAdvertisingIdGetter { advertisingIdProvider.getAdvertisingIdString() }
            .setAdvertisingIdDisabledGetter { advertisingIdProvider.doNotTrackEnabled() }
            .setNetworkConfig(networkConfig)
            .setInterceptors(okHttpClient.interceptors)
            .setIxbeNiaKey(Secrets.DATA_DOME_KEY.value())
            .setOkHttpClientFactory { okHttpClient }
            .setPurrHeaderProvider(GamesPurrHeaderProvider())
            .setAgentId("example-android-crossword")
            .setLireClientId(application.getString(R.string.lire_client_id))
            .setSubauthSSO(subauthSSO)
            .setTimeUnit(TimeUnit.SECONDS)
            .setEnvironment(environment)
            .setUserSubscriptionProduct(UserSubscriptionProduct.Games)
            .apply {
                // Inside apply the receiver is the builder, so each listener from the injected set
                // is registered on it in the set's iteration order before build is called.
                subauthListeners.forEach {
                    addSubauthListener(it)
                }
            }
            .build()

        // with(subauth) lets the override code below reach purchaseManager on the freshly built
        // instance before it is returned.
        with(subauth) {
            // Debuggable builds apply the purchase overrides stored by the dev settings
            if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // runBlocking blocks whichever thread first injects Subauth until the first
                // DataStore snapshot is read; if the flow ends without emitting, firstOrNull
                // yields null and no override is applied.
                runBlocking { application.applicationContext.dataStore.data.firstOrNull() }?.run {
                    get(stringPreferencesKey("com.peltador.android.subauth.purchase.beta.override_get_purchases_result"))?.let { result ->
                        val mockGetPurchasesResponse = purchasesResponseFromLabel(result)
                        // purchasesResponseFromLabel returns null for a label it does not
                        // recognise, and in that case the get-purchases result is left unchanged.
                        mockGetPurchasesResponse?.let {
                            purchaseManager.overrideGetPurchasesResult(it.toPurchasesStatus(personalizedMessage = ""))
                        }
                    }

                    get(stringPreferencesKey("com.peltador.android.subauth.purchase.beta.override_verify_purchase_result"))?.let { result ->
                        val mockVerifyPurchaseResponse = when (result) {
                            "Mock Success (Creates Temp Entitlement)" -> OverriddenVerifyPurchaseResponseType.Success
                            "Success (All Access Entitlements)" -> OverriddenVerifyPurchaseResponseType.SuccessAllAccessEntitlements
                            "InvalidReceipt" -> OverriddenVerifyPurchaseResponseType.InvalidReceiptError
                            "ServerError" -> OverriddenVerifyPurchaseResponseType.ServerError
                            else -> null
                        }

                        // Only the four listed labels set verifyPurchaseOverride; any other stored
                        // string maps to null, and the property keeps whatever value it already
                        // had.
                        mockVerifyPurchaseResponse?.let {
                            purchaseManager.verifyPurchaseOverride = it
                        }
                    }
                }
            }
        }

        // Returned after the overrides are applied, so every consumer of the singleton sees the
        // overridden purchase manager.
        return subauth
    }

    /**
     * Singleton, so the SSO object passed into provideSubauth is the same one injected anywhere
     * else.
     */
    @Singleton
    @Provides
    fun provideSubauthSSO(): SubauthSSO {
        // Only Google sign-in is switched on before build.
        val subauthSSO = SubauthSSO.Builder().googleSSOEnabled()

        return subauthSSO.build()
    }


    /**
     * The anonymous provider keeps no state of its own; every member reads from the client or from
     * Subauth at the moment it is called.
     */
    @Singleton
    @Provides
    fun provideSubauthDataProvider(subauth: Subauth, client: SubauthRxJavaClient): SubauthDataProvider =
        object : SubauthDataProvider {

            // Re-reads the client state on every purchase change, starting with the current value
            override val isSubscriber: Flow<Boolean>
                get() = client.observeLoginStateFlow().map {
                        client.isAdvertisingIdEnabled()
                    }.onStart {
                        // onStart emits before the upstream flow is collected, so a new collector
                        // gets a value at once rather than waiting for the first login-state
                        // emission.
                        this.emit(client.isAdvertisingIdEnabled())
                    }

            // Read from the client on every call, so it reflects the current registration id
            // rather than a copy taken at injection time.
            override fun regiID(): String = client.regiId

            override fun nytSCookieHeaderInterceptor(): Interceptor = subauth.cookieProvider.nytSCookieInterceptor()

            // orEmpty turns a null cookie from the client into an empty string, so callers always
            // receive a non-null String.
            override suspend fun nytSCookieForRetrofit(): String = client.nytSCookieForRetrofit().orEmpty()

        }

    /**
     * Unscoped, so each injection gets a new NetworkConfig; Subauth keeps the one it received when
     * it was built.
     */
    @Provides
    fun provideNetworkConfig(): NetworkConfig = NetworkConfig()

    /**
     * Subauth itself implements SubauthCoreClientAPI, so this binding hands out the singleton
     * instance under its interface type.
     */
    @Provides
    fun provideSubAuthCoreClientApi(subauth: Subauth): SubauthCoreClientAPI = subauth

    @Provides
    fun provideNYTCookieProvider(subauth: Subauth): NYTCookieProvider = subauth.cookieProvider

    /**
     * Unscoped, so the linking API is fetched from Subauth's internal component each time it is
     * injected.
     */
    @Provides
    fun provideSubauthLoginLinkingAPI(subauth: Subauth): SubauthLoginLinkingAPI = subauth.subauthComponent.loginLinkingAPI()

    @Provides
    fun providePurrManager(subauth: Subauth): PurrManager = subauth.subauthComponent.purrManager()

    @Provides
    fun providePurrDirectiveOverrider(subauth: Subauth): PurrDirectiveOverrider =
        subauth.subauthComponent.purrDirectiveOverrider()

    /**
     * SubauthUserUIManager is supplied by another module; this wrapper is shared by the user
     * client and the user-UI client below.
     */
    @Provides
    @Singleton
    fun provideSubauthUserUI(manager: SubauthUserUIManager): SubauthUserUI = SubauthUserUI(manager)

    /**
     * The singleton implementation holds the state, and the unscoped interface binding that
     * follows returns this same object, so both types resolve to one instance.
     */
    @Provides
    @Singleton
    fun provideSubauthUserClientImpl(subauth: Subauth, subauthUserUI: SubauthUserUI): SubauthUserClientImpl =
        SubauthUserClientImpl(subauth, subauthUserUI)

    @Provides
    fun provideSubauthUserClient(subauthUserClientImpl: SubauthUserClientImpl): SubauthUserClient = subauthUserClientImpl

    @Provides
    @Singleton
    fun provideSubauthEntitlementClientImpl(subauth: Subauth): SubauthEntitlementClientImpl =
        SubauthEntitlementClientImpl(subauth)

    @Provides
    fun provideSubauthEntitlementsClient(subauthEntitlementClientImpl: SubauthEntitlementClientImpl): SubauthEntitlementClient =
        subauthEntitlementClientImpl

    /**
     * NetworkStatus is passed in alongside Subauth, so the purchase client can take connectivity
     * into account.
     */
    @Provides
    @Singleton
    fun provideSubauthPurchaseClientImpl(subauth: Subauth, networkStatus: NetworkStatus): SubauthPurchaseClientImpl =
        SubauthPurchaseClientImpl(subauth, networkStatus)

    @Provides
    fun provideSubauthPurchaseClient(subauthPurchaseClientImpl: SubauthPurchaseClientImpl): SubauthPurchaseClient =
        subauthPurchaseClientImpl

    @Provides
    @Singleton
    fun provideSubauthUserUIClientImpl(subauthUserUI: SubauthUserUI): SubauthUserUIClientImpl =
        SubauthUserUIClientImpl(subauthUserUI)

    @Provides
    fun provideSubauthUserUIClient(subauthUserUIClientImpl: SubauthUserUIClientImpl): SubauthUserUIClient =
        subauthUserUIClientImpl

    /**
     * Built from the interface bindings, which each return their singleton implementation, so the
     * aggregate client shares its four clients with every other injection site.
     */
    @Provides
    @Singleton
    fun provideSubauthClientImpl(
        subauthEntitlementClient: SubauthEntitlementClient,
        subauthPurchaseClient: SubauthPurchaseClient,
        subauthUserClient: SubauthUserClient,
        subauthUserUIClient: SubauthUserUIClient,
    ): SubauthClientImpl =
        SubauthClientImpl(subauthEntitlementClient, subauthPurchaseClient, subauthUserClient, subauthUserUIClient)

    /**
     * Exposes the aggregate singleton as the SubauthClient interface without creating a second
     * instance.
     */
    @Provides
    fun provideSubauthClient(subauthClientImpl: SubauthClientImpl): SubauthClient = subauthClientImpl
}
