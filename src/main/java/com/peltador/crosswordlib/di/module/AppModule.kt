package com.peltador.crosswordlib.di.module

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.peltador.android.embrace.EmbraceIdentifier
import com.peltador.android.internal.common.screenshot.FileObserverScreenshotProvider
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.FeedbackConfig
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.base.AppConfig
import com.peltador.crossword.base.analytics.AdvertisingIdProxy
import com.peltador.crossword.base.utils.DeviceConfig
import com.peltador.crossword.data.library.agentid.AdvertisingIdProvider
import com.peltador.crossword.data.library.providers.EmbraceIdProvider
import com.peltador.crossword.data.library.repositories.store.ResponseToBufferedSourceMap
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.data.library.utils.UUIDGenerator
import com.peltador.games.data.library.utils.gson.GsonUtil
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager
import com.peltador.crossword.features.postoffer.control.PostLoginRegiOfferManager
import com.peltador.crossword.integrations.subauth.library.api.SubauthClient
import com.peltador.crosswordlib.DateTextHelper
import com.peltador.crosswordlib.MediaPlayerWrapper
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.models.ClockFormatter
import com.peltador.crosswordlib.models.GlideContextChecker
import com.peltador.crosswordlib.util.ThemeHelper
import com.peltador.crosswordlib.util.TrackingIdInitializer
import com.peltador.crosswordlib.util.imageprocessor.ImageProcessor
import com.peltador.crosswordlib.util.imageprocessor.RsToolkitImageProcessor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope

import retrofit2.converter.gson.GsonConverterFactory

/**
 * Application-wide bindings; one module instance backs every provider, so the fields below are
 * shared across all injections.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class AppModule {

    /**
     * Built once per module instance, so every Gson consumer and the converter factory use the
     * same configured instance.
     */
    private val gson = GsonUtil.getGson()

    /**
     * One subject serves as both the Observable and the Observer bindings, so anything pushed
     * through the injected Observer reaches every subscriber of the injected Observable.
     */
    private val publishSubject = PublishSubject.create<Any>()

    @Provides
    fun provideImageProcessor(): ImageProcessor = RsToolkitImageProcessor()

    @Provides
    fun provideTrackingIdInitializer(
        applicationScope: CoroutineScope,
        subauthClient: SubauthClient,
        advertisingId: Single<String>
    ): TrackingIdInitializer =
        TrackingIdInitializer(applicationScope, subauthClient, advertisingId)

    @Provides
    fun provideUUIDGenerator(): UUIDGenerator = UUIDGenerator()

    /**
     * Unlike the PublishSubject, a new BehaviorSubject is created per injection, so two injection
     * sites never share values.
     */
    @Provides
    fun provideBehaviorSubject(): BehaviorSubject<Any> = BehaviorSubject.create()

    @Provides
    fun provideClockFormatter(): ClockFormatter = ClockFormatter()

    @Provides
    fun provideMediaPlayerWrapper(): MediaPlayerWrapper = MediaPlayerWrapper()

    @Provides
    fun provideObservable(): Observable<Any> = publishSubject

    @Provides
    fun provideObserver(): Observer<*> = publishSubject

    @Provides
    fun provideDateTextHelper(): DateTextHelper = DateTextHelper()

    @Provides
    fun provideAdvertisingIdProvider(application: Application) = AdvertisingIdProvider(application)

    @Provides
    fun provideAdvertisingIdProxy(advertisingIdProvider: AdvertisingIdProvider): AdvertisingIdProxy {
        return object : AdvertisingIdProxy {
            /**
             * Suspending wrapper, so callers must invoke it from a coroutine; the result may be
             * null.
             */
            override suspend fun getAdvertisingId(): String? = advertisingIdProvider.getAdvertisingIdString()
        }
    }

    /**
     * Package lookup for its own package name; the catch yields version code -1 and
     * "UnknownVersion" so the app still gets a config instead of crashing.
     */
    @Provides
    fun provideAppConfig(application: Application): AppConfig {
        val deviceType = DeviceUtils.getDeviceType()
        val deviceName = DeviceUtils.getDeviceName()
        try {
            val pInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            // versionName can be null in package info, so the same fallback as the failure branch
            // is used.
            val versionName = pInfo.versionName ?: "UnknownVersion"
            // Uses the int versionCode field, which cannot hold codes above Int.MAX_VALUE.
            val versionCode = pInfo.versionCode
            return AppConfig(versionCode, versionName, deviceType, deviceName)
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            return AppConfig(-1, "UnknownVersion", deviceType, deviceName)
        }
    }

    @Provides
    fun provideClipboardManager(context: Application) =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Provides
    fun provideDeviceConfig(
        context: Application,
        appPreferences: SharedPreferences,
        appConfig: AppConfig
    ): DeviceConfig {
        // Built on every injection from current device state; the user agent embeds the version
        // name, e.g. "AndroidXWords (5.2)" for versionName "5.2".
        return DeviceConfig.Builder()
            .appName("Crosswords")
            .appVersion(DeviceUtils.getAppVersion(context))
            .deviceName(DeviceUtils.getDeviceName())
            .userAgent("AndroidXWords (" + appConfig.versionName + ")")
            .deviceTypeLabel("DeviceType")
            .deviceType(DeviceUtils.getDeviceType())
            .deviceId(DeviceUtils.getDeviceId(context))
            .carrier(DeviceUtils.getCarrier(context, appPreferences))
            .build()
    }

    @Provides
    fun provideEmbraceIdProvider(): EmbraceIdProvider {
        val identifier = EmbraceIdentifier()
        return object : EmbraceIdProvider {
            override fun getEmbraceId(): String? = identifier.getEmbraceId()
        }
    }

    @Provides
    fun provideFeedbackConfig() = FeedbackConfig.Builder()
        .emailAddress(R.string.k0)
        .appName(R.string.q0)
        .subject(R.string.r0)
        .build()

    @Provides
    internal fun provideAppName(application: Application) =
        application.resources.getString(R.string.G0)


    @Provides
    fun provideGlideContextChecker(): GlideContextChecker = GlideContextChecker()

    @Provides
    fun provideGson(): Gson = gson

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    /**
     * Same scheduler as provideBackgroundScheduler; both return the io pool.
     */
    @Provides
    internal fun provideIoScheduler() = Schedulers.io()

    /**
     * Main and background schedulers share the unqualified type Scheduler, so callers cannot
     * request one or the other by type alone.
     */
    @Provides
    internal fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides
    internal fun provideBackgroundScheduler(): Scheduler = Schedulers.io()

    /**
     * A new builder per injection, so settings made on one do not leak into another notification.
     */
    @Provides
    internal fun provideNotificationBuilder(context: Application) =
        NotificationCompat.Builder(context)

    @Provides
    fun providePoisonPill(context: Application): PoisonPill = PoisonPill.Factory(context).create()

    @Provides
    fun providePostAuthOfferManager(
        networkStatus: NetworkStatus,
        subauthClient: SubauthClient
    ): PostAuthOfferManager<*> = PostLoginRegiOfferManager(networkStatus, subauthClient)

    @Provides
    internal fun provideResources(application: Application): Resources = application.resources

    @Provides
    fun provideResponseToBufferedSourceMap(): ResponseToBufferedSourceMap =
        ResponseToBufferedSourceMap()

    /**
     * Takes the shared CoroutineScope, so the observer's work lives as long as that scope, not any
     * screen.
     */
    @Provides
    fun provideScreenshotEventProvider(coroutineScope: CoroutineScope): ScreenshotEventProvider =
        FileObserverScreenshotProvider(coroutineScope)

    /**
     * Default preferences file; every SharedPreferences consumer in the graph reads and writes
     * this same file.
     */
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    fun provideAndroidDeviceConfig(
        context: Application,
        sharedPreferences: SharedPreferences
    ): com.peltador.android.deviceconfig.DeviceConfig {
        // Carrier is only reported when the resource flag enables it
        val carrier = when (context.resources.getBoolean(R.bool.a)) {
            true -> DeviceUtils.getCarrier(context, sharedPreferences)
            else -> null
        }
        // Fully qualified to keep it apart from the DeviceConfig type built by
        // provideDeviceConfig, which has the same simple name.
        return com.peltador.android.deviceconfig.DeviceConfig.Builder()
            .appName(context.resources.getString(com.peltador.android.core.base.R.string.d))
            .appType(context.resources.getString(com.peltador.android.core.base.R.string.c))
            .sourceName(context.resources.getString(com.peltador.android.core.base.R.string.g))
            .environment(context.resources.getString(com.peltador.android.core.base.R.string.f))
            .appVersion(DeviceUtils.getAppVersion(context))
            .deviceName(DeviceUtils.getDeviceName())
            .deviceType(DeviceUtils.getDeviceType())
            .deviceId(DeviceUtils.getDeviceId(context))
            .carrier(carrier)
            .buildType(context.resources.getString(com.peltador.android.core.base.R.string.e))
            .build()
    }

    @Provides
    fun provideThemeHelper(puzzlePreferences: CrosswordPuzzlePreferences) =
        ThemeHelper(puzzlePreferences)
}
