/*
 * Provides Datadog pieces for the app-wide Hilt graph: an OkHttp interceptor that traces two hosts
 * with three header types, a RUM session id provider and a WebView tracker. The module instance
 * holds the current RUM session id. RumConfigSessionListener writes it, and both the trace sampler
 * and the provider read it each time they are used.
 */
package com.peltador.games.integrations.performance.di

import android.app.Application
import androidx.preference.PreferenceManager
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.rum.NoOpRumResourceAttributesProvider
import com.datadog.android.trace.TracingHeaderType
import com.peltador.games.common.GamesWebViewTracker
import com.peltador.games.common.RumSessionIdProvider
import com.peltador.games.integrations.performance.DatadogGamesWebViewTracker
import com.peltador.games.integrations.performance.tracing.SessionTaggingTraceSampler
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DatadogModule {
    /**
     * Volatile so that a write is seen by readers on other threads; it is null until a session
     * starts, and readers turn null into an empty string.
     */
    @Volatile
    var rumSessionId: String? = null

    @Provides
    fun provideDatadogTracingInterceptor(application: Application): DatadogInterceptor {
        val headerTypes = setOf(TracingHeaderType.TRACECONTEXT, TracingHeaderType.DATADOG, TracingHeaderType.B3)
        val tracedHosts = mapOf("primary-host.example" to headerTypes, "short-host.example" to headerTypes)
        // The dev-settings preference forces 100 percent sampling; otherwise the Statsig rate is
        // used. The rate is read once, when the interceptor is provided, and later Statsig changes
        // do not reach this interceptor.
        val sampleRate =
            if (!PreferenceManager.getDefaultSharedPreferences(application)
                    .getBoolean("com.peltador.games.devsettings.datadog.force_trace_sampling", false)
            ) StatsigGamesParameterStore.datadogTraceSampleRate.toFloat() else 100.0f
        return DatadogInterceptor.Builder(tracedHosts)
            .setRumResourceAttributesProvider(NoOpRumResourceAttributesProvider())
            .setTraceSampler(SessionTaggingTraceSampler({ rumSessionId.orEmpty() }, { sampleRate }))
            .build()
    }

    /** Reads the session id from this module each time. */
    @Provides
    fun provideRumSessionIdProvider(): RumSessionIdProvider = object : RumSessionIdProvider {
        override val sessionId: String get() = rumSessionId.orEmpty()
    }

    /** The hybrid web views' Datadog RUM tracking (a new tracker for each injection). */
    @Provides
    fun provideGamesWebViewTracker(): GamesWebViewTracker = DatadogGamesWebViewTracker()
}
