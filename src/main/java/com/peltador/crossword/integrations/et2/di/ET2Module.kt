/*
 * Binds the ET2 analytics stack as singletons. ET2ProxyImpl gets the application, the first-launch
 * flag, the advertising ID Single, the logger, a Gson and the stream callbacks. ET2Processor wraps
 * that proxy with user data and also serves as the AnalyticsProcessor. The user generator pairs
 * subauth data with an Embrace device identifier.
 */
package com.peltador.crossword.integrations.et2.di

import android.app.Application
import com.google.gson.GsonBuilder
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.analytics.base.logger.AnalyticsLogger
import com.peltador.android.eventtracker.EventTrackerUserGenerator
import com.peltador.crossword.integrations.et2.analyticslib.ET2Processor
import com.peltador.crossword.integrations.et2.client.ET2Proxy
import com.peltador.crossword.integrations.et2.client.ET2ProxyImpl
import com.peltador.crossword.integrations.et2.client.EventTrackerUserGeneratorImpl
import com.peltador.crossword.integrations.et2.client.StreamCallback
import com.peltador.crossword.integrations.et2.embrace.EmbraceIdentifier
import com.peltador.crossword.integrations.et2.provider.ET2UserDataUseCase
import com.peltador.crossword.integrations.et2.provider.SubauthET2DataProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ET2Module {

    @Singleton
    @Provides
    fun provideEt2Processor(
        et2Proxy: ET2Proxy,
        et2UserDataUseCase: ET2UserDataUseCase
    ): ET2Processor {
        return ET2Processor(et2Proxy, et2UserDataUseCase)
    }

    /**
     * This binding is not scoped itself, but it returns the singleton ET2Processor, so every
     * AnalyticsProcessor injection gets that same instance.
     */
    @Provides
    fun provideAnalyticsProcessor(et2Processor: ET2Processor): AnalyticsProcessor {
        return et2Processor
    }

    @Singleton
    @Provides
    fun provideEt2Proxy(
        application: Application,
        @IsFirstLaunch isFirstLaunch: Boolean,
        @AdvertisingId advertisingId: Single<String>,
        analyticsLogger: AnalyticsLogger,
        streamCallbacks: Set<@JvmSuppressWildcards StreamCallback>
    ): ET2Proxy {
        // serializeNulls makes Gson write null fields as explicit JSON nulls instead of leaving
        // them out.
        val et2EventGson = GsonBuilder().serializeNulls().create()
        return ET2ProxyImpl(
            application,
            advertisingId,
            isFirstLaunch,
            analyticsLogger,
            et2EventGson,
            streamCallbacks
        )
    }

    @Singleton
    @Provides
    fun provideStreamCallbacks(): Set<@JvmSuppressWildcards StreamCallback> = setOf()

    @Singleton
    @Provides
    fun provideEventTrackerUserGenerator(
        subauthET2DataProvider: SubauthET2DataProvider
    ): EventTrackerUserGenerator {
        return EventTrackerUserGeneratorImpl(
            subauthET2DataProvider,
            EmbraceIdentifier()
        )
    }
}
