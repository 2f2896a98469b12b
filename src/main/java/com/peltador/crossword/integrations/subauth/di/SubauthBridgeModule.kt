/*
 * Wires the Subauth library into the Hilt singleton component. Core module objects (entitlements,
 * purchase, user, SSO and user UI) are made with their builders, handed to the Subauth builder,
 * and then gathered again with Subauth into a SubauthHolder. Each *ClientImpl is built from that
 * holder, plus a coroutine scope, a dispatcher and other inputs where needed, and separate methods
 * expose each implementation under its interface type, so consumers depend only on interfaces.
 * SubauthClientImpl combines the four client interfaces, and SubauthDataProvider adapts
 * SubauthRxJavaClient to flows and suspend calls. No method here carries a scope annotation, so
 * Dagger runs a method again for every injection that requests its type.
 */
package com.peltador.crossword.integrations.subauth.di

import android.app.Application
import androidx.preference.PreferenceManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.subauth.common.Subauth
import com.peltador.android.subauth.core.auth.models.SSOType
import com.peltador.android.subauth.common.network.config.NetworkConfig
import com.peltador.android.subauth.common.providers.database.NYTCookieProvider
import com.peltador.android.subauth.entitlements.SubauthEntitlements
import com.peltador.android.subauth.purchase.SubauthPurchase
import com.peltador.android.subauth.sso.SubauthSSO
import com.peltador.android.subauth.user.SubauthUser
import com.peltador.android.subauth.user.SubauthUserClientAPI
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.Secrets
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.DeleteAccountAnalyticsHelper
import com.peltador.games.integrations.subauth.client.GamesSubauthAnalyticsHelper
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.crossword.integrations.subauth.library.SubauthEntitlementClientImpl
import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl
import com.peltador.crossword.integrations.subauth.library.SubauthUserUIClientImpl
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.crossword.integrations.subauth.library.api.SubauthEntitlementClient
import com.peltador.crossword.integrations.subauth.library.api.SubauthPurchaseClient
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserClient
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserUIClient
import com.peltador.crossword.integrations.subauth.provider.retrieveAnalyticsTrackingId
import com.peltador.crossword.integrations.subauth.utils.ProductDetailSupportedTracker
import com.peltador.crossword.integrations.subauth.utils.addInterceptors
import com.peltador.games.integrations.subauth.R
import com.peltador.subauth.userui.SubauthUserUI
import com.peltador.subauth.userui.SubauthUserUIClientAPI
import com.peltador.subauth.userui.models.DefaultSubauthConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.rx2.await
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object SubauthBridgeModule {

    /**
     * Pairs the tracking scope with the application-wide coroutine scope;
     * provideGamesSubauthAnalyticsHelper consumes the result.
     */
    @Provides
    fun provideDeleteAccountAnalyticsHelper(
        et2Scope: ET2SimpleScope,
        applicationScope: CoroutineScope
    ): DeleteAccountAnalyticsHelper = DeleteAccountAnalyticsHelper(et2Scope, applicationScope)

    @Provides
    fun provideNytCookieProvider(subauth: Subauth): NYTCookieProvider {
        // The cookie provider is taken from the built Subauth instance, so requesting it pulls in
        // provideSubauth and every module object that method depends on.
        return subauth.nytCookieProvider()
    }

    @Provides
    fun provideNetworkConfig(): NetworkConfig {
        // Plain default NetworkConfig; within this module only provideSubauth consumes it.
        return NetworkConfig()
    }

    @Provides
    fun provideEventFlow(): MutableSharedFlow<Any> {
        // Created with default arguments, so there is no replay and no extra buffer: emit suspends
        // until each current collector takes the value, and values emitted while nobody collects
        // are lost. SubauthPurchaseClientImpl receives this flow as purchaseAnalyticsEventFlow.
        return MutableSharedFlow()
    }

    @Provides
    fun provideSubauth(
        app: Application,
        networkConfig: NetworkConfig,
        okHttpClient: OkHttpClient,
        subauthEntitlements: SubauthEntitlements,
        subauthPurchase: SubauthPurchase,
        subauthUser: SubauthUser,
        subauthSSO: SubauthSSO
    ): Subauth {
        return Subauth.Builder()
            .application(app)
            .networkConfig(networkConfig)
            .interceptors(okHttpClient.C())
            .ixbeNiaKey(Secrets.DATA_DOME_KEY.value())
            .okHttpClientBuilderProvider {
                // Each call of this provider starts from a fresh OkHttpClient.Builder and applies,
                // through addInterceptors, the same list passed to interceptors() above, spread
                // into varargs.
                addInterceptors(
                    OkHttpClient.Builder(),
                    *okHttpClient.C().toTypedArray()
                )
            }
            .analyticsTrackingIdProvider {
                // await() from kotlinx-coroutines-rx2 suspends until the Rx source returned by
                // retrieveAnalyticsTrackingId completes, and an error from that source is rethrown
                // here as an exception.
                app
                    .retrieveAnalyticsTrackingId()
                    .await()
            }
            .clientName(app.getString(R.string.subauth_client_name))
            .entitlements(subauthEntitlements)
            .purchase(subauthPurchase)
            .user(subauthUser)
            .sso(subauthSSO)
            .build()
    }

    /**
     * Takes the SubauthUserUIClient interface, which resolves to SubauthUserUIClientImpl through
     * provideSubauthUserUIClient.
     */
    @Provides
    fun provideGamesSubauthAnalyticsHelper(
        subauthUserUI: SubauthUserUIClient,
        deleteAccountAnalyticsHelper: DeleteAccountAnalyticsHelper,
        applicationScope: CoroutineScope
    ): GamesSubauthAnalyticsHelper {
        return GamesSubauthAnalyticsHelper(
            subauthUserUI,
            deleteAccountAnalyticsHelper,
            applicationScope
        )
    }

    /**
     * Exposes the concrete class under its interface so callers see only SubauthClient; the
     * instance comes from provideSubauthClientImpl.
     */
    @Provides
    fun provideSubauthClient(
        subauthClientImpl: SubauthClientImpl
    ): SubauthClient {
        return subauthClientImpl
    }

    /**
     * Aggregates the four feature clients, each resolved through its own interface binding further
     * down.
     */
    @Provides
    fun provideSubauthClientImpl(
        subauthEntitlementClient: SubauthEntitlementClient,
        subauthPurchaseClient: SubauthPurchaseClient,
        subauthUserClient: SubauthUserClient,
        subauthUserUIClient: SubauthUserUIClient
    ): SubauthClientImpl {
        return SubauthClientImpl(
            subauthEntitlementClient,
            subauthPurchaseClient,
            subauthUserClient,
            subauthUserUIClient
        )
    }

    /**
     * Anonymous adapter whose cookie and regi ID calls forward unchanged to SubauthRxJavaClient.
     * isSubscriber is a getter, so each read builds a new flow, and the emitted login value is
     * discarded and used only as a trigger.
     */
    @Provides
    fun provideSubauthDataProvider(
        subauthRxJavaClient: SubauthRxJavaClient
    ): SubauthDataProvider = object : SubauthDataProvider {
        // Re-reads the subscription state on every login state change; if no
        // login state is emitted, the current subscription state is emitted instead.
        override val isSubscriber: Flow<Boolean>
            get() = subauthRxJavaClient
                .observeLoginStateFlow()
                .map { subauthRxJavaClient.isSubscribed() }
                .onEmpty { emit(subauthRxJavaClient.isSubscribed()) }
        override suspend fun nytSCookieForRetrofit() = subauthRxJavaClient.nytSCookieForRetrofit()
        override suspend fun regiID() = subauthRxJavaClient.regiID()
    }

    /**
     * The entitlement client depends on the holder, the application scope and the injected
     * dispatcher, which is named ioDispatcher here.
     */
    @Provides
    fun provideSubauthEntitlementClientImpl(
        subauthHolder: SubauthHolder,
        applicationScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher
    ): SubauthEntitlementClientImpl {
        return SubauthEntitlementClientImpl(subauthHolder, applicationScope, ioDispatcher)
    }

    @Provides
    fun provideSubauthEntitlements(): SubauthEntitlements {
        // Builder with no options set; SubauthPurchase and SubauthUser below are made the same
        // way.
        return SubauthEntitlements.Builder().build()
    }

    @Provides
    fun provideSubauthEntitlementClient(subauthEntitlements: SubauthEntitlementClientImpl): SubauthEntitlementClient {
        return subauthEntitlements
    }

    /**
     * Collects the core Subauth object and the five module objects into one holder. The
     * entitlement, purchase, user and user UI client implementations each take this holder as
     * their source.
     */
    @Provides
    fun provideSubauthHolder(
        subauth: Subauth,
        entitlements: SubauthEntitlements,
        user: SubauthUser,
        userUI: SubauthUserUI,
        purchase: SubauthPurchase,
        sso: SubauthSSO
    ): SubauthHolder {
        return SubauthHolder(
            subauth,
            entitlements,
            user,
            userUI,
            purchase,
            sso,
        )
    }

    @Provides
    fun provideSubauthPurchase(): SubauthPurchase {
        return SubauthPurchase.Builder().build()
    }

    @Provides
    fun provideSubauthPurchaseClient(
        subauthPurchase: SubauthPurchaseClientImpl
    ): SubauthPurchaseClient {
        return subauthPurchase
    }

    /**
     * Besides the holder, the purchase client needs the user client, network status, the event
     * flow from provideEventFlow and the product detail tracker, plus a scope and a dispatcher.
     */
    @Provides
    fun provideSubauthPurchaseClientImpl(
        subauthHolder: SubauthHolder,
        subauthUserClient: SubauthUserClient,
        networkStatus: NetworkStatus,
        purchaseAnalyticsEventFlow: MutableSharedFlow<Any>,
        productDetailSupportedTracker: ProductDetailSupportedTracker,
        applicationScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher
    ): SubauthPurchaseClientImpl {
        return SubauthPurchaseClientImpl(
            subauthHolder,
            subauthUserClient,
            networkStatus,
            purchaseAnalyticsEventFlow,
            productDetailSupportedTracker,
            applicationScope,
            ioDispatcher
        )
    }

    @Provides
    fun provideSubauthSSO(): SubauthSSO {
        // The list holds only GoogleSSO, so that is the one SSO type configured.
        return SubauthSSO.Builder()
            .ssoTypes(listOf(SSOType.GoogleSSO))
            .build()
    }

    @Provides
    fun provideSubauthUser(): SubauthUser {
        return SubauthUser.Builder().build()
    }

    @Provides
    fun provideSubauthUserClient(
        subauthUser: SubauthUserClientImpl
    ): SubauthUserClient {
        return subauthUser
    }

    @Provides
    fun provideSubauthUserClientAPI(subauthUser: SubauthUser): SubauthUserClientAPI {
        // The SubauthUser object is returned as is, which compiles only because it implements
        // SubauthUserClientAPI; no wrapper is added.
        return subauthUser
    }

    @Provides
    fun provideSubauthUserClientImpl(subauthHolder: SubauthHolder): SubauthUserClientImpl {
        return SubauthUserClientImpl(subauthHolder)
    }

    @Provides
    fun provideSubauthUserUI(
        subauthUser: SubauthUser,
        subauthPurchase: SubauthPurchase,
        application: Application
    ): SubauthUserUI {
        // Resources and the context both come from the Application, so every label below is
        // resolved against the app's configuration at the moment this method runs.
        val res = application.resources
        val context = application.applicationContext
        // isDebugBuild is read once from the default SharedPreferences when this method runs and
        // falls back to true when the dev-settings key is absent; for example, a fresh install
        // with no stored value gets true, and a later change to the preference does not alter an
        // instance already built. The authorization switch and the alert dialog both reuse the
        // positive dialog label with a null second value, and the marketing options start with an
        // empty list.
        return SubauthUserUI.Builder()
            .subauthUser(subauthUser)
            .subauthPurchase(subauthPurchase)
            .config(
                DefaultSubauthConfig(
                    resources = res,
                    biRegiButtonLabel = res.getString(R.string.subauth_regi_button_label),
                    biLoginButtonLabel = res.getString(R.string.subauth_login_button_label),
                    privacyLinkAnnouncement = res.getString(R.string.subauth_privacy_link_announcement),
                    authorizationSwitchAnnouncement = Pair(res.getString(R.string.subauth_dialog_positive_label), null),
                    alertDialogSettings = Pair(res.getString(R.string.subauth_dialog_positive_label), null),
                    marketingOptions = Pair(res.getString(R.string.subauth_marketing_options_label), emptyList()),
                    isDebugBuild = PreferenceManager
                        .getDefaultSharedPreferences(context)
                        .getBoolean(
                            context.getString(com.peltador.android.subauth.devsettings.R.string.subauth_dev_settings_pref_key),
                            true
                        ),
                    useSimpleLoginModal = true,
                    simpleLoginModalContentDescriptionOverride = res.getString(
                        R.string.subauth_simple_login_content_description
                    )
                ).build()
            )
            .build(context)
    }

    @Provides
    fun provideSubauthUserUIClient(
        subauthUserUI: SubauthUserUIClientImpl
    ): SubauthUserUIClient {
        // Same interface-to-implementation pattern as the other clients; the instance comes from
        // provideSubauthUserUIClientImpl.
        return subauthUserUI
    }

    @Provides
    fun provideSubauthUserUIClientAPI(subauthUserUI: SubauthUserUI): SubauthUserUIClientAPI {
        // As with SubauthUserClientAPI, the library object itself is exposed under its API
        // interface.
        return subauthUserUI
    }

    @Provides
    fun provideSubauthUserUIClientImpl(subauthHolder: SubauthHolder): SubauthUserUIClientImpl {
        // Like the user client, the UI client wraps only the holder.
        return SubauthUserUIClientImpl(subauthHolder)
    }

}
