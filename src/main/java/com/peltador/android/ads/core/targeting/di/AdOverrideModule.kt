package com.peltador.android.ads.core.targeting.di

import android.content.Context
import androidx.preference.PreferenceManager
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdOverrideModule {
    /** The developer overrides of the ad settings, read from the app's default shared preferences. */
    @Provides
    fun provideAdOverridePreferences(@ApplicationContext context: Context): AdOverridePreferencesImpl =
        AdOverridePreferencesImpl(PreferenceManager.getDefaultSharedPreferences(context))
}
