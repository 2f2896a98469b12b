package com.peltador.android.ads.core.analytics.di

import com.peltador.android.ads.core.analytics.AdEventAnalyticsTracker
import com.peltador.android.ads.core.analytics.models.AdEvent
import com.peltador.android.ads.core.analytics.models.AlsEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
@InstallIn(SingletonComponent::class)
internal object AdEventAnalyticsModule {
    /**
     * Singleton so the ad repository, the ad views and the app's tracker share one flow. With no
     * replay, events emitted while nothing collects are lost.
     */
    @Provides
    @Singleton
    fun provideAdEventFlow(): MutableSharedFlow<AdEvent> = MutableSharedFlow()

    @Provides
    @Singleton
    fun provideAlsEventFlow(): MutableSharedFlow<AlsEvent> = MutableSharedFlow()

    fun createTracker(
        events: MutableSharedFlow<AdEvent>,
        sharedEvents: MutableSharedFlow<AdEvent>
    ): AdEventAnalyticsTracker {
        // Passes both flows straight through in the given order; swapping the arguments would swap
        // which flow the tracker treats as events and which as shared events.
        return AdEventAnalyticsTracker(events, sharedEvents)
    }
}
