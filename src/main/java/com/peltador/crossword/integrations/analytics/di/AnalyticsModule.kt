package com.peltador.crossword.integrations.analytics.di

import android.content.SharedPreferences
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.EventAttributeProvider
import com.peltador.analytics.base.logger.AnalyticsLogger
import com.peltador.analytics.base.logger.SimpleAnalyticsLogger
import com.peltador.analytics.base.toAnalyticsEventSink
import com.peltador.crossword.integrations.analytics.AnalyticsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Application-wide Hilt bindings that connect analytics producers and consumers through one
 * subject type.
 */
@Module
@InstallIn(ApplicationComponent::class)
class AnalyticsModule {

    @Provides
    fun createEventChannel(): Subject<*> = PublishSubject.create()

    @Provides
    fun provideAnalyticsEventSink(eventChannel: Subject<*>): AnalyticsEventSink =
        eventChannel.toAnalyticsEventSink()

    /**
     * AnalyticsManager gets the channel through share(), so all its subscribers use a single
     * upstream subscription.
     */
    @Provides
    fun provideAnalyticsManager(eventChannel: Subject<*>) =
        AnalyticsManager(eventChannel.share())

    @Provides
    fun provideEventAttributeProvider() = EventAttributeProvider()

    /**
     * The logger reads its settings from the injected SharedPreferences.
     */
    @Provides
    fun provideAnalyticsLogger(preferences: SharedPreferences): AnalyticsLogger =
        SimpleAnalyticsLogger(preferences)
}
