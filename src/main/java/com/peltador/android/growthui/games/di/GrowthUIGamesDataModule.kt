/*
 * Builds two maps keyed by DataConfigId for GamesV2, PlayTab and CompanyPartnership: one of
 * GamesRemoteConfigRepository instances and one of LandingPageRepository instances. Each landing
 * page repository is made by looking its own id up in the first map, so every key added to the
 * second map needs a matching entry in the first, or getValue throws NoSuchElementException. None
 * of these providers carries a scope annotation, so Dagger runs them, including the raw resource
 * read, whenever their binding is requested.
 */
package com.peltador.android.growthui.games.di

import android.app.Application
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.resources.readRawResource
import com.peltador.android.growthui.di.DataConfigIdKey
import com.peltador.android.growthui.di.GrowthUIMoshi
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageConfigRepository
import com.peltador.android.growthui.games.landingpage.data.GamesRemoteConfigRepository
import com.peltador.android.growthui.landingpage.data.LandingPageRepository
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.IntoMap

/**
 * The games landing pages (Games v2, the play tab, the company partnership): each page's remote
 * config, with its bundled fallback, and its repository.
 */
@Module
@InstallIn(ViewModelComponent::class)
object GrowthUIGamesDataModule {

    /**
     * The String that readRawResource returns is passed as the repository's last constructor
     * argument, which it hands to its config loader as variantKey.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.GamesV2)
    fun providesGrowthUIGamesV2RemoteConfigRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        @GrowthUIMoshi moshi: Moshi,
    ): GamesRemoteConfigRepository = GamesRemoteConfigRepository(
        DataConfigId.GamesV2, adapter, moshi, application.readRawResource(R.raw.fallback_games_product_landing_info),
    )

    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.PlayTab)
    fun providesGrowthUIPlayTabGamesRemoteConfigRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        @GrowthUIMoshi moshi: Moshi,
    ): GamesRemoteConfigRepository = GamesRemoteConfigRepository(
        DataConfigId.PlayTab, adapter, moshi, application.readRawResource(R.raw.fallback_playtab_product_landing_info),
    )

    /**
     * Same shape as the two providers above; only the id and the raw resource differ.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.CompanyPartnership)
    fun providesGrowthUICompanyPartnershipRemoteConfigRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        @GrowthUIMoshi moshi: Moshi,
    ): GamesRemoteConfigRepository = GamesRemoteConfigRepository(
        DataConfigId.CompanyPartnership, adapter, moshi,
        application.readRawResource(R.raw.fallback_company_partnership_landing_info),
    )

    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.GamesV2)
    fun providesGrowthUIGamesV2LandingPageRepository(
        subscription: GrowthUISubscription,
        remoteConfigs: Map<DataConfigId, @JvmSuppressWildcards GamesRemoteConfigRepository>,
    ): LandingPageRepository =
        GamesLandingPageConfigRepository(remoteConfigs.getValue(DataConfigId.GamesV2), subscription, showDisclaimer = true)

    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.PlayTab)
    fun providesGrowthUIPlayTabLandingPageRepository(
        subscription: GrowthUISubscription,
        remoteConfigs: Map<DataConfigId, @JvmSuppressWildcards GamesRemoteConfigRepository>,
    ): LandingPageRepository =
        GamesLandingPageConfigRepository(remoteConfigs.getValue(DataConfigId.PlayTab), subscription)

    /**
     * isCompanyPartnership switches buildConfig to the single-product standalone layout;
     * showDisclaimer keeps its default, so that page's disclaimer stays off.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.CompanyPartnership)
    fun providesGrowthUICompanyPartnershipLandingPageRepository(
        subscription: GrowthUISubscription,
        remoteConfigs: Map<DataConfigId, @JvmSuppressWildcards GamesRemoteConfigRepository>,
    ): LandingPageRepository =
        GamesLandingPageConfigRepository(remoteConfigs.getValue(DataConfigId.CompanyPartnership), subscription, isCompanyPartnership = true)
}
