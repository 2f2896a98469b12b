package com.peltador.android.ads.interstitial.di

import com.peltador.android.ads.core.data.repositories.AdRepository
import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.interstitial.manager.InterstitialAdManager
import com.peltador.android.ads.interstitial.targeting.InterstitialAdTargeting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class InterstitialAdModule {
    /** A new targeting for each user, with its own correlator and share of voice. */
    @Provides
    fun provideInterstitialAdTargeting(
        appTargetingContainer: AppTargetingContainer,
        adOverridePreferences: AdOverridePreferencesImpl,
    ): InterstitialAdTargeting = InterstitialAdTargeting(appTargetingContainer, adOverridePreferences)

    /** A new manager for each user; the ads it shows are in the app's one ad repository. */
    @Provides
    fun provideInterstitialAdManager(adRepository: AdRepository): InterstitialAdManager =
        InterstitialAdManager(adRepository)
}
