package com.peltador.games.integrations.et2.di

import android.app.Application
import android.content.pm.ApplicationInfo
import com.google.gson.GsonBuilder
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import com.peltador.games.integrations.analytics.base.logger.SimpleAnalyticsLogger
import com.peltador.games.integrations.et2.client.ET2Proxy
import com.peltador.games.integrations.et2.client.ET2ProxyImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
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
    ): ET2Proxy = ET2ProxyImpl(
        application,
        advertisingId,
        application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
        analyticsLogger,
        GsonBuilder().serializeNulls().create(),
        streamCallbacks,
    )

    /** This module supplies no stream callbacks; other modules may add theirs to the set. */
    @Provides
    @ElementsIntoSet
    fun provideET2StreamCallbacks(): Set<@JvmSuppressWildcards EventMilestoneStream.StreamCallback> = emptySet()
}
