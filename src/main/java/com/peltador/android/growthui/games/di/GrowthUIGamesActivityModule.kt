package com.peltador.android.growthui.games.di

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.di.DataConfigIdKey
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageEventSender
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

/**
 * The games landing pages' senders in LandingPageActivity's map. The company partnership page's
 * (DuolingoLandingPageEventSender) is not in the tree, so that page sends no events.
 */
@Module
@InstallIn(ActivityComponent::class)
class GrowthUIGamesActivityModule {
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.GamesV2)
    fun providesGamesV2LandingPageAnalytics(analytics: GrowthUIAnalytics): LandingPageAnalytics =
        GamesLandingPageEventSender(DataConfigId.GamesV2, analytics)

    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.PlayTab)
    fun providesPlayTabLandingPageAnalytics(analytics: GrowthUIAnalytics): LandingPageAnalytics =
        GamesLandingPageEventSender(DataConfigId.PlayTab, analytics)
}
