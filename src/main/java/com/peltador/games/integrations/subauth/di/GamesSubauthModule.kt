/*
 * Wires the subauth clients into Hilt's application-wide component, building each implementation
 * from the dependencies of its interface. Data flows upward: the Firebase subscription repository
 * and the product list store feed the purchase client, and the purchase client feeds the user
 * client. The user, purchase and smart lock clients, together with SubauthClient and Subauth, make
 * up GamesSubauthClient, which in turn backs the RxJava client. No provider method carries a scope
 * annotation, so Dagger runs a method again for every injection point that asks for its type.
 */
package com.peltador.games.integrations.subauth.di

import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.games.data.library.di.StoreModule
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.performancetrackerclient.configprovider.PerformanceTrackerSubscriptionInfo
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider
import com.peltador.games.integrations.subauth.PerformanceTrackerSubscriberInfoImpl
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.GamesSubauth2PurchaseClientImpl
import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl
import com.peltador.games.integrations.subauth.client.GamesSubauthSmartLockClientImpl
import com.peltador.games.integrations.subauth.client.GamesSubauthUserClientImpl
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import com.peltador.games.data.library.networking.models.product.ProductListResults
import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthPurchaseClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthUserClient
import com.peltador.games.integrations.subauth.firebase.FirebaseSubscriptionRepository
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.subauth.provider.LireEmailSupportRequestProvider
import com.peltador.android.internal.common.coroutines.ApplicationScope
import com.peltador.android.internal.common.coroutines.DefaultDispatcher
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.subauth.core.api.setup.Subauth
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class GamesSubauthModule {

    /**
     * Each client passed in here comes from its own provider call, so the purchase client given
     * directly is a different instance from the one held inside the user client.
     */
    @Provides
    fun provideGamesSubauthClient(
        subauthUserClient: GamesSubauthUserClient,
        subauthPurchaseClient: GamesSubauthPurchaseClient,
        subauthSmartLockClient: GamesSubauthSmartLockClient,
        subauthClient: SubauthClient,
        subauthCore: Subauth,
    ): GamesSubauthClient = GamesSubauthClientImpl(
        subauthUserClient, subauthPurchaseClient, subauthSmartLockClient, subauthClient, subauthCore
    )

    /**
     * This provider has no dependencies, and a fresh GamesSubauthSmartLockClientImpl is built each
     * time one is injected.
     */
    @Provides
    fun provideSmartLockClient(): GamesSubauthSmartLockClient
    = GamesSubauthSmartLockClientImpl()

    /**
     * Both dispatcher parameters have the type CoroutineDispatcher, so only the IoDispatcher and
     * DefaultDispatcher qualifiers tell Dagger which binding each one gets. The argument order
     * then decides which constructor parameter receives it.
     */
    @Provides
    fun provideUserClient(
        purchaseClient: GamesSubauthPurchaseClient,
        subauthClient: SubauthClient,
        analyticsEventObserver: AnalyticsEventSink,
        lireEmailSupportRequestProvider: LireEmailSupportRequestProvider,
        eT2Scope: ET2SimpleScope,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
        @ApplicationScope applicationScope: CoroutineScope,
    ): GamesSubauthUserClient = GamesSubauthUserClientImpl(
        purchaseClient,
        subauthClient,
        analyticsEventObserver,
        lireEmailSupportRequestProvider,
        eT2Scope,
        ioDispatcher,
        defaultDispatcher,
        applicationScope,
    )

    /**
     * Adapts SubauthClient to the data PURR needs: each change of the user and the regi ID.
     */
    @Provides
    fun providePURRSubauthCookieProvider(subauthClient: SubauthClient): PurrSubauthDataProvider
        = PurrSubauthDataProviderImpl(subauthClient)

    /**
     * Provides the PerformanceTracker subscription info.
     */
    @Provides
    fun providePerformanceTrackerInfo(subAuthClient: SubauthClient): PerformanceTrackerSubscriptionInfo =
        PerformanceTrackerSubscriberInfoImpl(subAuthClient)

    /**
     * This client is built on the composed GamesSubauthClient rather than the raw SubauthClient,
     * so it gets everything assembled in provideGamesSubauthClient, plus the advertising id
     * provider and the application-wide coroutine scope.
     */
    @Provides
    fun provideSubauthRxJavaClient(
        subauthClient: GamesSubauthClient,
        advertisingIdProvider: AdvertisingIdProvider,
        @ApplicationScope applicationScope: CoroutineScope,
    ): SubauthRxJavaClient = SubauthRxJavaClientImpl(
        subauthClient,
        advertisingIdProvider,
        applicationScope,
    )

    /**
     * The product list store comes with the BarCode bound under
     * StoreModule.ProductListStoreBarcode, and without that qualifier Dagger could not tell which
     * BarCode binding to inject. This is the only client in the module that depends on
     * FirebaseSubscriptionRepository.
     */
    @Provides
    fun providePurchaseClient(
        subauthClient: SubauthClient,
        productListResultsStore: Store<ProductListResults, BarCode>,
        @StoreModule.ProductListStoreBarcode barCodeProductList: BarCode,
        analyticsEventObserver: AnalyticsEventSink,
        firebaseSubscriptionRepository: FirebaseSubscriptionRepository,
        et2Scope: ET2SimpleScope,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
        @ApplicationScope applicationScope: CoroutineScope,
    ): GamesSubauthPurchaseClient = GamesSubauth2PurchaseClientImpl(
        subauthClient,
        productListResultsStore,
        barCodeProductList,
        analyticsEventObserver,
        firebaseSubscriptionRepository,
        et2Scope,
        ioDispatcher,
        defaultDispatcher,
        applicationScope
    )
}
