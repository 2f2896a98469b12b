package com.peltador.games.integrations.performance.di

import android.app.Application
import android.content.pm.ApplicationInfo
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.PerformanceTrackerClientImpl
import com.peltador.android.performancetrackerclient.event.MainThreadTracker
import com.peltador.android.performancetrackerclient.provider.ThirdPartyDataConsumer
import com.peltador.android.performancetrackerclient.utils.ForegroundState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Singleton

/**
 * The performance tracker client over every data consumer bound into the set (none is required),
 * the one foreground state that MetricsTracker flips and the client reads, and the main thread
 * tracker, which reports only in builds that are not debuggable.
 */
@Module
@InstallIn(SingletonComponent::class)
interface PerformanceTrackerClientModule {
    @Multibinds
    fun thirdPartyDataConsumers(): Set<ThirdPartyDataConsumer>

    companion object {
        @Provides
        @Singleton
        fun provideForegroundState(): ForegroundState = ForegroundState()

        @Provides
        @Singleton
        fun providePerformanceTrackerClient(
            dataConsumers: Set<@JvmSuppressWildcards ThirdPartyDataConsumer>,
            foregroundState: ForegroundState,
        ): PerformanceTrackerClient =
            PerformanceTrackerClientImpl(PerformanceTracker(), dataConsumers, foregroundState)

        @Provides
        @Singleton
        fun provideMainThreadTracker(
            application: Application,
            performanceTrackerClient: PerformanceTrackerClient,
        ): MainThreadTracker = MainThreadTracker(
            application,
            performanceTrackerClient,
            application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
        )
    }
}
