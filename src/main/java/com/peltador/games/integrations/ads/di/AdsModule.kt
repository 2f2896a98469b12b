package com.peltador.games.integrations.ads.di

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.core.targeting.settings.AdSettings
import com.peltador.android.ads.hybrid.HybridAdManager
import com.peltador.android.ads.hybrid.HybridAdManagerImpl
import com.peltador.android.ads.interstitial.settings.InterstitialAdSettings
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.games.integrations.ads.AdSettingsImpl
import com.peltador.games.integrations.ads.AppTargetingImpl
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.ads.InterstitialAdSettingsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AdsModule {
    /** A new settings object on each call, wrapping the given override preferences. */
    @Provides
    fun provideInterstitialSettings(overridePreferences: AdOverridePreferencesImpl): InterstitialAdSettingsImpl =
        InterstitialAdSettingsImpl(overridePreferences)

    /** The interstitial view model asks for the settings by their interface. */
    @Provides
    fun provideInterstitialAdSettings(settings: InterstitialAdSettingsImpl): InterstitialAdSettings = settings

    /** The hybrid game fragments ask for their ad manager by its interface. */
    @Provides
    fun provideHybridAdManager(hybridAdManager: HybridAdManagerImpl): HybridAdManager = hybridAdManager

    /** The ad settings that the ad repository reads. */
    @Provides
    fun provideAdSettings(overridePreferences: AdOverridePreferencesImpl): AdSettings =
        AdSettingsImpl(overridePreferences)

    /** The app's ad targeting; it loads the cookies, privacy and login state once, in the background. */
    @Provides
    @Singleton
    fun provideAppTargeting(
        @ApplicationContext context: Context,
        subauthClient: SubauthClient,
        purrManager: PurrManager,
        abraManager: AbraManager,
    ): AppTargetingContainer = AppTargetingImpl(context, subauthClient, purrManager, abraManager)
}
