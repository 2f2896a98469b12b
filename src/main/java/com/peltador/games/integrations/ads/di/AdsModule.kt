package com.peltador.games.integrations.ads.di

import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.games.integrations.ads.InterstitialAdSettingsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AdsModule {
    /** A new settings object on each call, wrapping the given override preferences. */
    @Provides
    fun provideInterstitialSettings(overridePreferences: AdOverridePreferencesImpl): InterstitialAdSettingsImpl =
        InterstitialAdSettingsImpl(overridePreferences)
}
