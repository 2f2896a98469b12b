package com.peltador.crosswordlib.di.module

import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.common.adapters.GrowthUIAuth
import com.peltador.android.growthui.common.adapters.GrowthUIRemoteConfig
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthClient
import com.peltador.crosswordlib.landingpage.adapters.GrowthUIAnalyticsAdapter
import com.peltador.crosswordlib.landingpage.adapters.GrowthUIRemoteConfigAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.coroutines.CoroutineScope
import unnamed.GrowthUIGamesAuthAdapter
import unnamed.GrowthUISubscriptionAdapter

/**
 * Installed in both ViewModel and ActivityRetained components, so each of them must also be able
 * to supply the inputs below, such as the nullable String and the CoroutineScope.
 */
@Module
@InstallIn(ViewModelComponent::class, ActivityRetainedComponent::class)
object GrowthUIModule {

    /**
     * landingPageConfig may be null and is passed to the adapter unchanged.
     */
    @Provides
    fun provideGrowthUIRemoteConfig(landingPageConfig: String?): GrowthUIRemoteConfig =
        GrowthUIRemoteConfigAdapter(landingPageConfig)

    @Provides
    fun provideGrowthUIAnalytics(
        et2Scope: ET2SimpleScope,
        abraManager: AbraManager
    ): GrowthUIAnalytics = GrowthUIAnalyticsAdapter(et2Scope, abraManager)

    @Provides
    fun provideGrowthUISubscription(
        subauthClient: GamesSubauthClient
    ): GrowthUISubscription = GrowthUISubscriptionAdapter(subauthClient)

    /**
     * The adapter takes the scope first and the client second, the reverse of this method's
     * parameters.
     */
    @Provides
    fun provideGrowthUIAuth(
        subauthClient: GamesSubauthClient,
        coroutineScope: CoroutineScope,
    ): GrowthUIAuth = GrowthUIGamesAuthAdapter(coroutineScope, subauthClient)
}
