/*
 * Contributes per-page analytics objects to activity-scoped Dagger maps keyed by DataConfigId.
 * Four PostAuthEventSender entries go into the PostAuthAnalytics map, and one
 * PostFreeMonthEventSender goes into the PostFreeMonthAnalytics map. All of them are built from
 * the injected GrowthUIAnalytics. The post-auth senders are also given the config id they are
 * keyed under.
 */
package com.peltador.android.growthui.di

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics
import com.peltador.android.growthui.postauth.analytics.PostAuthAnalytics
import com.peltador.android.growthui.postauth.analytics.PostAuthEventSender
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthAnalytics
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthEventSender
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds

/** The landing pages', post-auth pages' and post free month offer's analytics, by the page config they serve. */
@Module
@InstallIn(ActivityComponent::class)
class GrowthUIActivityModule {
    /**
     * The map key and the id passed to the sender are written separately and must be kept equal.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccessPostLogin)
    fun providesAllAccessPostLoginAnalytics(analytics: GrowthUIAnalytics): PostAuthAnalytics =
        PostAuthEventSender(DataConfigId.AllAccessPostLogin, analytics)

    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccessPostRegistration)
    fun providesAllAccessPostRegistrationAnalytics(analytics: GrowthUIAnalytics): PostAuthAnalytics =
        PostAuthEventSender(DataConfigId.AllAccessPostRegistration, analytics)

    /**
     * The games post-auth pages use the same sender type as All Access and differ only by config
     * id.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.GamesPostLoginV2)
    fun providesGamesV2PostLoginAnalytics(analytics: GrowthUIAnalytics): PostAuthAnalytics =
        PostAuthEventSender(DataConfigId.GamesPostLoginV2, analytics)

    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.GamesPostRegistrationV2)
    fun providesGamesV2PostRegistrationAnalytics(analytics: GrowthUIAnalytics): PostAuthAnalytics =
        PostAuthEventSender(DataConfigId.GamesPostRegistrationV2, analytics)

    /**
     * This entry goes into a separate map typed by PostFreeMonthAnalytics, so its key does not mix
     * with the post-auth entries.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.PostFreeMonthInterstitial)
    fun providesPostFreeMonthAnalytics(analytics: GrowthUIAnalytics): PostFreeMonthAnalytics =
        PostFreeMonthEventSender(analytics)

    /** The landing pages' map; the games pages' senders come from GrowthUIGamesActivityModule. */
    @Module
    @InstallIn(ActivityComponent::class)
    interface Declarations {
        // Multibinds lets the map be injected even when no module contributes an entry. Without
        // it, Dagger cannot build a graph that asks for the map.
        @Multibinds
        fun landingPageAnalytics(): Map<DataConfigId, LandingPageAnalytics>
    }
}
