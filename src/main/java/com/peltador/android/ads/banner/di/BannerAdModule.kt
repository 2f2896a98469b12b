package com.peltador.android.ads.banner.di

import android.content.Context
import androidx.preference.PreferenceManager
import com.peltador.android.ads.core.analytics.models.AdEvent
import com.peltador.android.ads.core.data.network.GmaRequestService
import com.peltador.android.ads.core.data.repositories.AdRepository
import com.peltador.android.ads.core.data.repositories.AdRepositoryImpl
import com.peltador.android.ads.core.targeting.settings.AdSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
@InstallIn(SingletonComponent::class)
internal class BannerAdModule {
    /**
     * One repository, and so one ad cache, for the app: the interstitial manager that loads an ad and
     * the dialog that shows it read the same cache. It keeps its consent keys in the app's default
     * shared preferences.
     */
    @Provides
    @Singleton
    fun provideBannerAdRepository(
        @ApplicationContext context: Context,
        adSettings: AdSettings,
        gmaRequestService: GmaRequestService,
        events: MutableSharedFlow<AdEvent>,
    ): AdRepository =
        AdRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(context), adSettings, gmaRequestService, events)
}
