/*
 * Supplies the post-auth page repositories and the post free month repository to ViewModel-scoped
 * maps keyed by DataConfigId. The four post-auth providers differ only in config id and fallback
 * resource. All four go through repository, which reads the fallback and adds whether the app is
 * debuggable. The post free month repository takes the adapter, Moshi and its own fallback, with
 * neither the subscription adapter nor the flag.
 */
package com.peltador.android.growthui.di

import android.app.Application
import android.content.pm.ApplicationInfo
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.resources.readRawResource
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthConfigRepository
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.multibindings.IntoMap

/**
 * The post-auth pages' repositories, by page config: the All Access pages share one bundled
 * fallback, the games pages another.
 */
@Module
@InstallIn(ViewModelComponent::class)
object GrowthUIDataModule {

    /** Whether the app is a debuggable build. */
    @JvmStatic
    fun resolvePostAuthFlag(application: Application): Boolean =
        application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Each call reads the fallback resource and checks the debuggable flag again. The arguments
     * follow PostAuthConfigRepository's constructor, where subscription comes before adapter, the
     * reverse of this helper's own parameter order.
     */
    private fun repository(
        configId: DataConfigId,
        fallbackResId: Int,
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        subscription: GrowthUISubscription,
        moshi: Moshi,
    ) = PostAuthConfigRepository(
        configId, application.readRawResource(fallbackResId), subscription, adapter, moshi,
        resolvePostAuthFlag(application),
    )

    /**
     * The All Access login and registration pages read the same fallback file; only the config id
     * separates them.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccessPostLogin)
    fun providesAllAccessPostLoginRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        subscription: GrowthUISubscription,
        @GrowthUIMoshi moshi: Moshi,
    ): PostAuthConfigRepository = repository(
        DataConfigId.AllAccessPostLogin, R.raw.fallback_all_access_post_auth_info, application, adapter, subscription, moshi,
    )

    /**
     * Identical to the login provider apart from the config id, which must match the map key.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.AllAccessPostRegistration)
    fun providesAllAccessPostRegistrationRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        subscription: GrowthUISubscription,
        @GrowthUIMoshi moshi: Moshi,
    ): PostAuthConfigRepository = repository(
        DataConfigId.AllAccessPostRegistration, R.raw.fallback_all_access_post_auth_info, application, adapter,
        subscription, moshi,
    )

    /**
     * The games post-auth pages read the games fallback file instead.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.GamesPostLoginV2)
    fun providesGamesV2PostLoginRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        subscription: GrowthUISubscription,
        @GrowthUIMoshi moshi: Moshi,
    ): PostAuthConfigRepository = repository(
        DataConfigId.GamesPostLoginV2, R.raw.fallback_games_post_auth_info, application, adapter, subscription, moshi,
    )

    /**
     * Identical to the games login provider apart from the config id, which must match the map
     * key.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.GamesPostRegistrationV2)
    fun providesGamesV2PostRegistrationRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        subscription: GrowthUISubscription,
        @GrowthUIMoshi moshi: Moshi,
    ): PostAuthConfigRepository = repository(
        DataConfigId.GamesPostRegistrationV2, R.raw.fallback_games_post_auth_info, application, adapter, subscription,
        moshi,
    )

    /**
     * Built directly rather than through repository; no config id is passed, and it is registered
     * only under PostFreeMonthInterstitial.
     */
    @Provides
    @IntoMap
    @DataConfigIdKey(DataConfigId.PostFreeMonthInterstitial)
    fun providesPostFreeMonthConfigRepository(
        application: Application,
        adapter: GrowthUIRemoteConfigAdapter,
        @GrowthUIMoshi moshi: Moshi,
    ): PostFreeMonthConfigRepository =
        PostFreeMonthConfigRepository(adapter, moshi, application.readRawResource(R.raw.fallback_post_free_month_info))
}
