/*
 * Hilt bindings for app-wide analytics. One shared PublishSubject serves as the event channel and
 * is wrapped as the AnalyticsEventSink. One SharedPreferences-backed SimpleAnalyticsLogger also
 * serves as the AnalyticsLogger.
 */
package com.peltador.games.integrations.analytics.di

import android.content.SharedPreferences
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogger
import com.peltador.games.integrations.analytics.base.logger.SimpleAnalyticsLogger
import com.peltador.games.integrations.analytics.base.toAnalyticsEventSink
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * Singleton, so every sink and subscriber share one channel. PublishSubject delivers only the
     * events emitted after a subscriber joins.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsChannelSubject(): Subject<Any> = PublishSubject.create()

    /**
     * Unscoped, so each injection gets a new sink wrapper over the same singleton subject.
     */
    @Provides
    fun provideAnalyticsEventSink(eventDispatcher: Subject<Any>): AnalyticsEventSink =
        eventDispatcher.toAnalyticsEventSink()

    /**
     * Unscoped, so each injection point receives a new instance.
     */
    @Provides
    fun provideEventAttributeProvider() = EventAttributeProvider()

    /**
     * Singleton, so everything that writes logs and the screen that reads them use the same stored
     * log.
     */
    @Provides
    @Singleton
    fun providesAnalyticsLogger(preferences: SharedPreferences): SimpleAnalyticsLogger =
        SimpleAnalyticsLogger(preferences)

    /**
     * The one logger that collects the logs is the one the analytics logger screen reads.
     */
    @Provides
    fun provideAnalyticsLoggerInterface(logger: SimpleAnalyticsLogger): AnalyticsLogger = logger
}
