/*
 * Builds the All Access landing-page repositories for three config ids in two steps. First, each
 * id gets an AllAccessRemoteConfigRepository, built from the remote config adapter, the library's
 * Moshi and a bundled raw fallback, and placed into a map. Then each id's LandingPageRepository
 * takes its entry from that map and pairs it with the subscription adapter and a layout type. All
 * bindings live in ViewModelComponent.
 */
package com.peltador.android.growthui.di

import android.app.Application
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.resources.readRawResource
import com.peltador.android.growthui.landingpage.data.LandingPageRepository
import com.peltador.android.growthui.landingpage.data.allaccess.AllAccessLandingPageConfigRepository
import com.peltador.android.growthui.landingpage.data.allaccess.AllAccessRemoteConfigRepository
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.IntoMap

/**
 * The All Access landing pages (standalone, v2, and as a paywall): each page's remote config, with
 * its bundled fallback, and its repository, as the checked-in factories of GrowthUIDataModule
 * build them.
 */
@Module
@InstallIn(ViewModelComponent::class)
object GrowthUIAllAccessDataModule {

    /**
     * The standalone page and the paywall read the same fallback resource; only v2 has its own
     * file.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccess)
    fun providesAllAccessRemoteConfigRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        @GrowthUIMoshi moshi: Moshi,
    ): AllAccessRemoteConfigRepository = AllAccessRemoteConfigRepository(
        DataConfigId.AllAccess, adapter, moshi, application.readRawResource(R.raw.fallback_all_access_product_landing_info),
    )

    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccessV2)
    fun providesGrowthUIAllAccessV2RemoteConfigRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        @GrowthUIMoshi moshi: Moshi,
    ): AllAccessRemoteConfigRepository = AllAccessRemoteConfigRepository(
        DataConfigId.AllAccessV2, adapter, moshi, application.readRawResource(R.raw.fallback_all_access_product_landing_info_v2),
    )

    /**
     * Reuses the standalone page's fallback file but passes its own config id.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccessLandingPageAsPaywall)
    fun providesGrowthUIAllAccessPaywallRemoteConfigRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        @GrowthUIMoshi moshi: Moshi,
    ): AllAccessRemoteConfigRepository = AllAccessRemoteConfigRepository(
        DataConfigId.AllAccessLandingPageAsPaywall, adapter, moshi,
        application.readRawResource(R.raw.fallback_all_access_product_landing_info),
    )

    /**
     * Injecting the whole map runs all three remote config providers, including their
     * readRawResource calls, though only one entry is used. getValue throws NoSuchElementException
     * if a key is missing, so each id used here needs a provider above.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccess)
    fun providesGrowthUIAllAccessLandingPageRepository(
        subscription: GrowthUISubscription,
        remoteConfigs: Map<DataConfigId, @JvmSuppressWildcards AllAccessRemoteConfigRepository>,
    ): LandingPageRepository = AllAccessLandingPageConfigRepository(
        remoteConfigs.getValue(DataConfigId.AllAccess), subscription, LandingPageLayoutType.AllAccessStandalone,
    )

    /**
     * Uses the same remote config repository type but the v2 standalone layout.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccessV2)
    fun providesGrowthUIAllAccessV2LandingPageRepository(
        subscription: GrowthUISubscription,
        remoteConfigs: Map<DataConfigId, @JvmSuppressWildcards AllAccessRemoteConfigRepository>,
    ): LandingPageRepository = AllAccessLandingPageConfigRepository(
        remoteConfigs.getValue(DataConfigId.AllAccessV2), subscription, LandingPageLayoutType.AllAccessStandaloneV2,
    )

    /**
     * The paywall uses the standalone layout, AllAccessStandalone; only its remote config entry
     * differs.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccessLandingPageAsPaywall)
    fun providesGrowthUIAllAccessPaywallRepository(
        subscription: GrowthUISubscription,
        remoteConfigs: Map<DataConfigId, @JvmSuppressWildcards AllAccessRemoteConfigRepository>,
    ): LandingPageRepository = AllAccessLandingPageConfigRepository(
        remoteConfigs.getValue(DataConfigId.AllAccessLandingPageAsPaywall), subscription, LandingPageLayoutType.AllAccessStandalone,
    )
}
