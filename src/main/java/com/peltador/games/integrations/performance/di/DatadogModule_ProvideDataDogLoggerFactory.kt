/*
 * Builds the Datadog Logger returned to the dependency graph, and along the way runs the numbered
 * core, RUM, trace and logs sections in a fixed order inside one static method. Inputs flow from
 * the injected objects into RUM attributes and logger attributes. These inputs are the environment
 * token, Statsig sample rates, subscription state, A/B test variants, and build and device
 * metadata. The supplied CoroutineScope receives two launches: one follows user changes, and one
 * runs module.setupRumSyncScope with the global RUM monitor. Each later section reads values that
 * earlier sections produced, so reordering the sections changes what each call receives.
 */
package com.peltador.games.integrations.performance.di

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.util.Log

import androidx.preference.PreferenceManager

import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.internal.RumFeature
import com.datadog.android.rum.internal.tracking.NoOpInteractionPredicate
import com.datadog.android.rum.tracking.ViewAttributesProvider
import com.datadog.android.timber.DatadogTree
import com.datadog.android.trace.DatadogTracing
import com.datadog.android.trace.GlobalDatadogTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.datadog.android.trace.TracingHeaderType
import com.datadog.android.trace.api.tracer.DatadogTracer
import com.peltador.android.abra.AbraManager
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.configprovider.PerformanceTrackerSubscriptionInfo
import com.peltador.android.performancetrackerclient.datadog.DataDogLoggerMetadata
import com.peltador.android.performancetrackerclient.datadog.DataDogMetaDataAppender
import com.peltador.android.performancetrackerclient.datadog.SubscriptionInfoDecorator
import com.peltador.android.statsig.StatsigManager
import com.peltador.games.base.NetworkStatusProvider
import com.peltador.games.integrations.performance.DataDogLoggerMetadataImpl
import com.peltador.games.integrations.performance.DatadogEnvironment
import com.peltador.games.integrations.performance.DatadogEnvironmentSettings
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.subauth.PerformanceTrackerSubscriberInfoImpl
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.games.integrations.subauth.library.api.SubauthClient

import dagger.internal.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.TracerRegistry

abstract class DatadogModule_ProvideDataDogLoggerFactory : Provider<Logger> {
    companion object {
        @JvmStatic
        fun provideDataDogLogger(
            module: DatadogModule,
            application: Application,
            metadata: DataDogLoggerMetadata,
            subscriptionDecorator: SubscriptionInfoDecorator,
            subscriptionInfo: PerformanceTrackerSubscriptionInfo,
            abraManager: AbraManager,
            networkStatusProvider: NetworkStatusProvider,
            statsigManager: StatsigManager,
            coroutineScope: CoroutineScope,
            subauthClient: SubauthClient,
        ): Logger {
            // The environment is used only to supply the RUM client token that is passed into the
            // core Configuration below.
            val environment: DatadogEnvironment = DatadogEnvironmentSettings.createDatadogEnvironment(application)

            // Preferences are read once per call, so toggling the developer setting affects only a
            // later invocation of this provider.
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(application)

            // Developer setting that forces trace sampling to 100%.
            val forceTraceSampling = sharedPreferences.getBoolean(
                "com.peltador.games.devsettings.datadog.force_trace_sampling",
                false
            )

            // 1. Initialize Datadog Core
            val coreBuilder = Configuration.Builder()
            coreBuilder.a = Configuration.Companion.a()
            coreBuilder.b = true
            // This call takes the value assigned on the line above as its input, so these two
            // assignments must stay in this order.
            coreBuilder.a = Configuration.Core.a(coreBuilder.a, 8189)
            Datadog.b(
                application,
                Configuration(
                    coreBuilder.a,
                    environment.rumClientToken(),
                    "prd",
                    "YOUR_DATADOG_APPLICATION_ID",
                    "android-games",
                    coreBuilder.b,
                    emptyMap(),
                    null,
                ),
            )

            // 2. Initialize Datadog RUM
            // Each step copies the RUM feature configuration, replacing the fields selected by the mask.
            val rumBuilder = RumConfiguration.Builder()
            rumBuilder.a = RumFeature.Companion.b()
            // Each call below receives the previous rumBuilder.a as its first argument, so every
            // step builds on the result of the one before it.
            rumBuilder.a = RumFeature.Configuration.a(
                rumBuilder.a,
                0.0f,
                0.0f,
                emptyArray<ViewAttributesProvider>().toList(),
                NoOpInteractionPredicate(),
                null,
                -97,
            )
            rumBuilder.a = RumFeature.Configuration.a(rumBuilder.a, 0.0f, 0.0f, null, null, null, -129)

            // The Statsig rate is converted to Float here because the configuration copy call
            // takes Float rates.
            val rumSampleRate = StatsigGamesParameterStore.getDatadogRumSampleRate().toFloat()
            rumBuilder.a = RumFeature.Configuration.a(rumBuilder.a, rumSampleRate, 0.0f, null, null, null, -3)
            // A callback object is built around the module instance and placed into the RUM
            // configuration by this copy step.
            rumBuilder.a = RumFeature.Configuration.a(
                rumBuilder.a,
                0.0f,
                0.0f,
                null,
                null,
                `DatadogModule$setupRum$rumConfig$1`(module),
                -2097153,
            )

            // Use the telemetry configuration sample rate from the additional config, if one is set
            val telemetrySampleRate =
                (rumBuilder.a.u["_dd.telemetry.configuration_sample_rate"] as? Number)?.toFloat()
            // The safe cast accepts any Number, so an Int value of 20 becomes 20.0f, while a
            // String such as "20" or a missing key leaves the configuration unchanged.
            val rumConfig =
                if (telemetrySampleRate != null) {
                    RumFeature.Configuration.a(rumBuilder.a, 0.0f, telemetrySampleRate, null, null, null, -9)
                } else {
                    rumBuilder.a
                }

            Rum.a(RumConfiguration("YOUR_DATADOG_APPLICATION_ID", rumConfig))

            // Setup SubscriptionInfo Monitoring
            val subauthClientImpl = subauthClient as SubauthClientImpl
            // The current user id is applied immediately, and a null id is skipped.
            subauthClientImpl.subauthUser.userId()?.let { userId ->
                Datadog.c(userId)
            }
            // The emitted value is ignored; each emission re-reads userId from the client, and the
            // collection lasts as long as coroutineScope.
            subauthClientImpl.subauthUser.userChanges()
                .onEach {
                    (subauthClient as SubauthClientImpl).subauthUser.userId()?.let { userId ->
                        Datadog.c(userId)
                    }
                }
                .launchIn(coroutineScope)

            val subscriberInfo = subscriptionInfo as PerformanceTrackerSubscriberInfoImpl
            // Order gives precedence: a user who is both subscribed and registered is reported as
            // "subscribed", and only a user who is neither is reported as "anonymous".
            val subscriptionInfoStatus =
                when {
                    (subscriberInfo.subauthClient as SubauthClientImpl).subauthEntitlements.isSubscribed() -> "subscribed"
                    (subscriberInfo.subauthClient as SubauthClientImpl).subauthUser.isRegistered() -> "registered"
                    else -> "anonymous"
                }

            // Record AB Test Configurations as metadata
            // We care specifically about AbraTests with variants, the rest can be skipped.
            val abraTestValues: Map<String, String> =
                abraManager.getAllTests()
                    .filter {
                        // Dropping null variants here is what lets the !! in associate below read
                        // variant without a null check; if two tests share a name, associate keeps
                        // the last one.
                        val variant: String? = it.variant
                        variant != null
                    }.associate { abraTest ->
                        "abra.${abraTest.testName}" to abraTest.variant!!
                    }

            // The concrete type is needed for the collect methods and buildInfo, while the append
            // call further down still receives the original metadata parameter.
            val metadataImpl = metadata as DataDogLoggerMetadataImpl

            val buildAttributes = metadataImpl.collectBuildAttributes()

            val deviceAttributes = metadataImpl.collectDeviceAttributes()

            // Both also blocks receive the same monitor instance, so the attributes are set before
            // the sync coroutine is launched.
            GlobalRumMonitor.b().also { rumMonitor ->
                rumMonitor.v(buildAttributes["build_configuration"], "build.configuration")
                rumMonitor.v(metadataImpl.buildInfo.buildNumber.toString(), "build.number")
                // A missing or blank identifier still reaches this call, but the block below
                // forwards it only when it is non-blank.
                rumMonitor.v(deviceAttributes["device_identifier"], "device.identifier")

                (deviceAttributes["device_identifier"] as String?)
                    ?.takeUnless { it.isBlank() }
                    ?.let { deviceId: String ->
                        Datadog.a(null).c(deviceId, emptyMap())
                    }

                // These two values are fixed strings and do not depend on the environment computed
                // above.
                rumMonitor.v("native-android-games", "nyt.billing.deployment.id")
                rumMonitor.v("prd", "nyt.billing.environment")
                rumMonitor.v(subscriptionInfoStatus, "userStatus")

                // Track whether the device is offline
                rumMonitor.v(!networkStatusProvider.isOnline(), "is_offline")

                // Tag sessions with forced trace sampling so they can be found in Datadog
                if (forceTraceSampling) {
                    // This tag is only added when the developer preference is on.
                    rumMonitor.v("force-trace-sampling", "tester")
                }

                // A test named X with variant B produces key "abra.X" and value "B".
                abraTestValues.forEach { (key, value) -> rumMonitor.v(value, key) }
            }
                .also { rumMonitor ->
                    coroutineScope.launch {
                        // The sync runs asynchronously, so it may finish after this method has
                        // already returned the logger.
                        module.setupRumSyncScope(statsigManager, rumMonitor)
                    }
                }

            // 3. Initialize Datadog Trace
            NYTLogger.log("Datadog applicationId=YOUR_DATADOG_APPLICATION_ID env=prd")

            // The trace section runs after RUM and user setup, before the tracer is built from the
            // same core instance.
            Trace.a(TraceConfiguration.Builder().a())

            // When force_trace_sampling is enabled, sample all traces; otherwise use the Statsig rate.
            val effectiveTraceSampleRate =
                if (forceTraceSampling) 100.0 else StatsigGamesParameterStore.getDatadogTraceSampleRate()

            // The tracer uses the effective rate computed above; for example, with the developer
            // flag on it receives 100.0 regardless of the Statsig value.
            val tracer: DatadogTracer =
                DatadogTracing.a(Datadog.a(null))
                    .b(
                        setOf(
                            TracingHeaderType.TRACECONTEXT, // Use W3C trace context
                            TracingHeaderType.DATADOG, // Datadog specific trace context
                            TracingHeaderType.B3,
                        ),
                    )
                    .a(effectiveTraceSampleRate)
                    .build()
            // Registration goes through setIfAbsent, so the outcome depends on whether the
            // registry already holds an entry for this key.
            TracerRegistry.setIfAbsent(GlobalDatadogTracer.a, tracer)

            // The debuggable bit is tested with a mask, and Log.VERBOSE is assigned only when that
            // bit is non-zero; other builds leave the value untouched.
            if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                Datadog.c = Log.VERBOSE
            }

            // Initialize Logs
            Logs.a(LogsConfiguration.Builder().a())

            // Plant Custom Tree
            Timber.plant(DatadogTree())

            // The same "android-games" string is also passed into the core Configuration above.
            val loggerBuilder = Logger.Builder(Datadog.a(null))
            loggerBuilder.b = "android-games"
            loggerBuilder.e = true
            loggerBuilder.f = true
            loggerBuilder.d = true
            loggerBuilder.c = "com.peltador.NYTimes"
            val logger: Logger = loggerBuilder.a()

            // Metadata is appended first, and the status attribute is added last.
            DataDogMetaDataAppender.append(logger, metadata)
            logger.c()

            // The status here is derived from the decorator's subscriptionInfo rather than the
            // subscriptionInfo parameter, using the same subscribed, registered, anonymous
            // precedence as above.
            val decoratedInfo = subscriptionDecorator.subscriptionInfo as PerformanceTrackerSubscriberInfoImpl
            val loggerStatus =
                when {
                    (decoratedInfo.subauthClient as SubauthClientImpl).subauthEntitlements.isSubscribed() -> "subscribed"
                    (decoratedInfo.subauthClient as SubauthClientImpl).subauthUser.isRegistered() -> "registered"
                    else -> "anonymous"
                }
            logger.a("status", loggerStatus)
            return logger
        }
    }
}
