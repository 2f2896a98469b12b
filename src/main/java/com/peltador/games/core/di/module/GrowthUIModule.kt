/*
 * Binds the four growth UI adapter interfaces of the landing pages to the games implementations.
 * These wrap Firebase remote config, an ET2 scope and the games subscription client. The object
 * lists both ViewModelComponent and ActivityRetainedComponent, so the bindings are declared for
 * each of them. Providers with no scope annotation run again on every injection.
 */
package com.peltador.games.core.di.module

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.common.adapters.GrowthUIAuth
import com.peltador.android.growthui.common.adapters.GrowthUIRemoteConfig
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.games.core.landingpage.adapters.GrowthUIAnalyticsAdapter
import com.peltador.games.core.landingpage.adapters.GrowthUIGamesAuthAdapter
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.peltador.games.core.landingpage.adapters.GrowthUISubscriptionAdapter
import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.coroutines.CoroutineScope

/**
 * The growth UI adapters of the landing pages; each provision creates a separate adapter.
 */
@Module
@InstallIn(ViewModelComponent::class, ActivityRetainedComponent::class)
object GrowthUIModule {

    @Provides
    fun providesGrowthUIRemoteConfig(remoteConfig: FirebaseRemoteConfig): GrowthUIRemoteConfig =
        GrowthUIRemoteConfigAdapter(remoteConfig)

    @Provides
    fun providesGrowthUIAnalytics(scope: ET2SimpleScope): GrowthUIAnalytics =
        GrowthUIAnalyticsAdapter(scope)

    /**
     * The same GamesSubauthClient type feeds both this adapter and the auth adapter below.
     */
    @Provides
    fun providesGrowthUISubscription(subscription: GamesSubauthClient): GrowthUISubscription =
        GrowthUISubscriptionAdapter(subscription)

    /**
     * The CoroutineScope must have a binding visible from each component this module is installed
     * in, or Dagger fails to build that graph.
     */
    @Provides
    fun providesGrowthUIAuth(
        client: GamesSubauthClient,
        coroutineScope: CoroutineScope,
    ): GrowthUIAuth = GrowthUIGamesAuthAdapter(client, coroutineScope)
}
