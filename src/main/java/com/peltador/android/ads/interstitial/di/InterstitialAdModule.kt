package com.peltador.android.ads.interstitial.di

import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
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
}
