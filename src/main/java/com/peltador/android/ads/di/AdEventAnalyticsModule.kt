/*
 * Hilt module in the singleton component that creates one AdEvent flow and one AlsEvent flow, and
 * hands both to the single AdEventAnalytics instance.
 */
package com.peltador.android.ads.di

import com.peltador.android.ads.analytics.AdEventAnalytics
import com.peltador.android.ads.analytics.AdEventAnalyticsTracker
import com.peltador.android.ads.models.AdEvent
import com.peltador.android.ads.models.AlsEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Module
@InstallIn(SingletonComponent::class)
object AdEventAnalyticsModule {

    /**
     * With default arguments MutableSharedFlow keeps no replay, so a collector only receives
     * events emitted after it subscribes.
     */
    @Provides
    @Singleton
    fun provideAdEventFlow() = MutableSharedFlow<AdEvent>()

    @Provides
    @Singleton
    fun provideAlsEventFlow() = MutableSharedFlow<AlsEvent>()

    @Provides
    @Singleton
    fun provideAdEventAnalytics(
        adEventFlow: MutableSharedFlow<AdEvent>,
        alsEventFlow: MutableSharedFlow<AlsEvent>,
    ): AdEventAnalytics {
        return AdEventAnalyticsTracker(adEventFlow, alsEventFlow)
    }
}
