package com.peltador.android.growthui.di

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics
import com.peltador.android.growthui.postauth.analytics.PostAuthAnalytics
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.Multibinds

/** The landing pages' and post-auth pages' analytics, by the page config they serve. */
@Module
@InstallIn(ActivityComponent::class)
abstract class GrowthUIActivityModule {
    @Multibinds
    abstract fun landingPageAnalytics(): Map<DataConfigId, LandingPageAnalytics>

    @Multibinds
    abstract fun postAuthAnalytics(): Map<DataConfigId, PostAuthAnalytics>
}
