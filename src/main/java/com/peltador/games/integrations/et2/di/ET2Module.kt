package com.peltador.games.integrations.et2.di

import android.app.Application
import android.content.pm.ApplicationInfo
import com.google.gson.GsonBuilder
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import com.peltador.games.core.et2UserDataUseCase.Et2UserDataUseCaseImpl
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.logger.SimpleAnalyticsLogger
import com.peltador.games.integrations.et2.analyticslib.ET2Processor
import com.peltador.games.integrations.et2.client.ET2Proxy
import com.peltador.games.integrations.et2.client.ET2ProxyImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import io.reactivex.Single
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ET2Module {
    /**
     * The one proxy of the app; debug mode is the app's debuggable flag. The Gson instance
     * serializes nulls, so null fields appear as explicit JSON nulls in the log.
     */
    @Provides
    @Singleton
    fun provideET2Proxy(
        application: Application,
        advertisingId: Single<String>,
        analyticsLogger: SimpleAnalyticsLogger,
        streamCallbacks: Set<@JvmSuppressWildcards EventMilestoneStream.StreamCallback>,
        isSharedDataEnabled: () -> Boolean,
    ): ET2Proxy = ET2ProxyImpl(
        application,
        advertisingId,
        application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
        analyticsLogger,
        GsonBuilder().serializeNulls().create(),
        streamCallbacks,
        isSharedDataEnabled,
    )

    /** One processor serves both the application's field and the set of analytics processors. */
    @Provides
    @Singleton
    fun provideET2Processor(proxy: ET2Proxy, userDataUseCase: Et2UserDataUseCaseImpl): ET2Processor =
        ET2Processor(proxy, userDataUseCase)

    @Provides
    @IntoSet
    fun provideET2ProcessorIntoSet(processor: ET2Processor): AnalyticsProcessor = processor

    /** This module supplies no stream callbacks; other modules may add theirs to the set. */
    @Provides
    @ElementsIntoSet
    fun provideET2StreamCallbacks(): Set<@JvmSuppressWildcards EventMilestoneStream.StreamCallback> = emptySet()
}
