/*
 * Wires the performance tracking client and its collaborators into the app-wide Hilt graph. The
 * tracker client fans events out to the set of ThirdPartyDataConsumer contributions: Datadog
 * through a lazily built logger, Embrace, and the event tracker through ET2ClientImpl. The Datadog
 * logger provider sets up the SDK only when the status provider reports Enabled. The main thread
 * and memory monitors take the tracker client itself, and the disk and thermal pieces get
 * platform-backed providers.
 */
package com.peltador.games.integrations.performance.di

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.PowerManager
import android.os.StatFs
import android.os.storage.StorageManager
import android.util.Log
import androidx.webkit.WebViewCompat
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.PerformanceTrackerClientImpl
import com.peltador.android.performancetrackerclient.configprovider.DataDogLoggerStatus
import com.peltador.android.performancetrackerclient.configprovider.DataDogLoggerStatusProvider
import com.peltador.android.performancetrackerclient.configprovider.PerformanceTrackerSubscriptionInfo
import com.peltador.android.performancetrackerclient.datadog.DataDogLoggerMetadata
import com.peltador.android.performancetrackerclient.datadog.DataDogMetaDataAppender
import com.peltador.android.performancetrackerclient.datadog.SubscriptionInfoDecorator
import com.peltador.android.performancetrackerclient.event.MainThreadTracker
import com.peltador.android.performancetrackerclient.monitor.DiskUsageMonitor
import com.peltador.android.performancetrackerclient.monitor.LegacyThermalStateInitializer
import com.peltador.android.performancetrackerclient.monitor.MemoryUsageMonitor
import com.peltador.android.performancetrackerclient.monitor.QThermalStateInitializer
import com.peltador.android.performancetrackerclient.monitor.ThermalStateInitializer
import com.peltador.android.performancetrackerclient.provider.DatadogDataConsumer
import com.peltador.android.performancetrackerclient.provider.EmbraceDataConsumer
import com.peltador.android.performancetrackerclient.provider.EventTrackerDataConsumer
import com.peltador.android.performancetrackerclient.provider.ThirdPartyDataConsumer
import com.peltador.android.performancetrackerclient.utils.BuildVersionProvider
import com.peltador.android.performancetrackerclient.utils.ForegroundState
import com.peltador.games.base.AppConfig
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.integrations.et2.client.ET2Proxy
import com.peltador.games.integrations.performance.DataDogLoggerMetadataImpl
import com.peltador.games.integrations.performance.DatadogEnvironmentSettings
import com.peltador.games.integrations.performance.ET2ClientImpl
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import java.io.IOException

@Module
@InstallIn(SingletonComponent::class)
interface PerformanceTrackerClientModule {
    companion object {
        @Provides
        @Reusable
        fun provideDataDogLogger(dataDogLoggerStatusProvider: DataDogLoggerStatusProvider, application: Application,
            dataDogLoggerMetadata: DataDogLoggerMetadata,
            subscriptionInfoDecorator: SubscriptionInfoDecorator,
        ): Logger {
            // When the status is anything but Enabled, the SDK is left uninitialized and the
            // method returns a logger built with no settings and with no metadata appended.
            val enableDataDog = dataDogLoggerStatusProvider.loggerStatus() == DataDogLoggerStatus.Enabled

            if (enableDataDog) {
                // Chooses staging or production keys as DatadogEnvironmentSettings decides.
                val datadogEnv = DatadogEnvironmentSettings.createDatadogEnvironment(application)

                // Configuration.Builder takes the client token, the environment name, the variant
                // and the service; here the environment name is fixed as "prd" and the variant is
                // empty, with crash reporting turned on.
                val config = Configuration.Builder(datadogEnv.rumClientToken(), "prd", "", "android-games")
                    .setCrashReportsEnabled(true)
                    .build()

                // The SDK is initialized before the logger's builder is made, since the builder
                // binds to the SDK instance it finds.
                Datadog.initialize(application, config, TrackingConsent.GRANTED)
                // Logs.enable registers the logs feature on the SDK just initialized, and
                // setVerbosity makes the SDK print its own internal messages to logcat at every
                // level.
                Logs.enable(LogsConfiguration.Builder().build())
                Datadog.setVerbosity(Log.VERBOSE)
            }

            val logBuilder = Logger.Builder()
            if (enableDataDog) {
                // Bundling with trace and RUM attaches the active trace and RUM context to each
                // log, and logcat output echoes every log locally.
                logBuilder
                    .setService("android-games")
                    .setNetworkInfoEnabled(true)
                    .setLogcatLogsEnabled(true)
                    .setBundleWithTraceEnabled(true)
                    .setBundleWithRumEnabled(true)
                    .setName("com.peltador.NYTimes")
            }

            val libLogger = logBuilder.build()

            // Metadata and subscription info are attached after build because both act on the
            // built logger instance.
            if (enableDataDog) {
                DataDogMetaDataAppender.append(libLogger, dataDogLoggerMetadata)
                subscriptionInfoDecorator.decorate(libLogger)
            }

            return libLogger
        }

        @Provides
        @Reusable
        fun provideDataDogLoggerMetadata(
            deviceConfig: DeviceConfig,
            appConfig: AppConfig,
            context: Application
        ): DataDogLoggerMetadata {
             // Joins the current WebView package name and version name with a slash, e.g. package
             // "a.b" at version "1.0" gives "a.b/1.0"; the value is null when no WebView package
             // is reported.
             val packageInfo = WebViewCompat.getCurrentWebViewPackage(context)
             val webViewPackage = packageInfo?.let { "${it.packageName}/${it.versionName}" }

             return DataDogLoggerMetadataImpl(deviceConfig, appConfig, webViewPackage, context)
        }

        @Provides
        @Reusable
        @IntoSet
        fun provideDatadogDataConsumer(
            dataDogLogger: Lazy<Logger>,
        ): ThirdPartyDataConsumer {
            // Taking Lazy<Logger> means the logger provider, and with it any Datadog
            // initialization, runs only when get is called, not when the consumer set is
            // assembled.
            return DatadogDataConsumer(dataDogLogger)
        }

        @Provides
        @Reusable
        fun provideDiskSpaceProvider(
            application: Application,
        ): DiskUsageMonitor.DiskSpaceProvider {
            return object : DiskUsageMonitor.DiskSpaceProvider {
                /**
                 * Returns null when the storage UUID of the app's files directory cannot be found
                 * or the allocatable query fails, both signalled by IOException.
                 */
                override fun getAllocatableBytes(): Long? {
                    val context: Context = application
                    val storageManager = context.applicationContext.getSystemService(StorageManager::class.java)!!
                    val appSpecificInternalDirUuid = try {
                        storageManager.getUuidForPath(context.filesDir)
                    } catch (e: IOException) {
                        return null
                    }

                    return try {
                        // Allocatable bytes count space the system could free, such as cached
                        // data, in addition to free space, so the figure can exceed the
                        // available-bytes figure.
                        storageManager.getAllocatableBytes(appSpecificInternalDirUuid)
                    } catch (e: IOException) {
                        null
                    }
                }

                /**
                 * Measures free bytes usable by the app on the volume holding its data directory,
                 * via StatFs.
                 */
                override fun getAvailableBytes(): Long {
                    val filesDir = application.applicationInfo
                    return StatFs(filesDir.dataDir).availableBytes
                }
            }
        }

        /**
         * Several providers return ThirdPartyDataConsumer. Each is contributed into the set
         * injected into the tracker client, so each receives its events.
         */
        @Provides
        @Reusable
        @IntoSet
        fun provideEmbraceDataConsumer(): ThirdPartyDataConsumer {
            return EmbraceDataConsumer()
        }

        @Provides
        @Reusable
        fun provideEventTrackerClient(et2Proxy: ET2Proxy): EventTrackerDataConsumer.ET2Client {
            // Wraps the ET2 proxy so the event tracker consumer sends performance events through
            // ET2ClientImpl, which removes null values first.
            return ET2ClientImpl(et2Proxy)
        }

        @Provides
        @Reusable
        @IntoSet
        fun provideEventTrackerDataConsumer(eventTrackerClient: EventTrackerDataConsumer.ET2Client): ThirdPartyDataConsumer {
            return EventTrackerDataConsumer(eventTrackerClient)
        }

        @Provides
        @Reusable
        fun provideForegroundState(): ForegroundState {
            return ForegroundState()
        }

        @Provides
        @Reusable
        fun provideMainThreadTracker(
            application: Application,
            performanceTrackerClient: PerformanceTrackerClient,
        ): MainThreadTracker {
            // The third argument is true only for a debuggable app: infix and binds tighter than
            // !=, so the flags are masked with FLAG_DEBUGGABLE before they are compared with zero.
            return MainThreadTracker(
                application,
                performanceTrackerClient,
                application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            )
        }

        @Provides
        @Reusable
        fun provideMemoryUsageMonitor(
            application: Application,
            performanceTrackerClient: PerformanceTrackerClient,
            defaultAppPrefs: SharedPreferences,
        ): MemoryUsageMonitor {
            // Each call of this lambda queries ActivityManager afresh and returns a snapshot whose
            // getters report that one query's values, so repeated calls see current memory.
            val memoryInfoProvider = {
                val memoryInfo = ActivityManager.MemoryInfo()
                val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(memoryInfo)

                object : MemoryUsageMonitor.MemoryInfo {
                    override fun getTotalMem(): Long = memoryInfo.totalMem

                    override fun isLowMemory(): Boolean = memoryInfo.lowMemory

                    override fun getAvailMem(): Long = memoryInfo.availMem
                }
            }

            return MemoryUsageMonitor(defaultAppPrefs, performanceTrackerClient, memoryInfoProvider)
        }

        @Provides
        @Reusable
        fun providePerformanceTrackerClient(
            dataConsumers: Set<@JvmSuppressWildcards ThirdPartyDataConsumer>,
            foregroundState: ForegroundState
        ): PerformanceTrackerClient {
            return PerformanceTrackerClientImpl(
                performanceTracker = PerformanceTracker(),
                dataConsumers = dataConsumers,
                foregroundState = foregroundState
            )
        }

        @Provides
        @Reusable
        fun provideSubscriberMetadataProvider(subscriberInfo: PerformanceTrackerSubscriptionInfo): SubscriptionInfoDecorator {
            // Subscription info reaches the Datadog logger through this decorator, which
            // provideDataDogLogger applies only when logging is enabled.
            return SubscriptionInfoDecorator(subscriberInfo)
        }

        @Provides
        @Reusable
        fun provideThermalStateInitializer(
            application: Application,
            buildVersionProvider: BuildVersionProvider,
        ): ThermalStateInitializer {
            // The PowerManager-based initializer is used from Android Q on, when the platform
            // exposes thermal status; earlier versions get the legacy initializer.
            return if (buildVersionProvider.isAtLeastQ()) {
                val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager
                QThermalStateInitializer(powerManager)
            } else LegacyThermalStateInitializer()
        }
    }
}
