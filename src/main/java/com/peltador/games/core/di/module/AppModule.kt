/*
 * Supplies app-wide singleton-component bindings: app and device identity, JSON handling for
 * networking, system services, a refresh signal for the archive, and facades built on the subauth
 * client. Identity flows in one direction. provideAppVersionInfo reads the package info into
 * AppConfig, and provideDeviceConfig embeds its version name in the header value.
 * provideAndroidDeviceConfig builds a parallel config straight from DeviceUtils. For
 * serialization, one Gson instance feeds the Gson converter factory, and a lenient Json instance
 * feeds the kotlinx converter factory. No provider is scoped, so most objects are rebuilt on each
 * injection; only the module's own fields, the Gson and the refresh flow, are shared.
 */
package com.peltador.games.core.di.module

import com.peltador.games.core.MediaPlayerWrapper
import com.peltador.games.core.models.ClockFormatter
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.peltador.android.bugreporting.facade.AttributesFacade
import com.peltador.android.bugreporting.facade.UserInfoFacade
import com.peltador.android.poisonpill.ui.PoisonPillApp
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider
import com.peltador.crossword.R
import com.peltador.games.base.AppConfig
import com.peltador.games.base.analytics.AdvertisingIdProxy
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.core.bugreporting.AttributesFacadeImpl
import com.peltador.games.core.bugreporting.UserInfoFacadeImpl
import com.peltador.games.core.di.IoThreadScheduler
import com.peltador.games.core.models.GlideContextChecker
import com.peltador.games.core.util.imageprocessor.ImageProcessor
import com.peltador.games.core.util.imageprocessor.RsToolkitImageProcessor
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.data.library.di.annotations.ArchiveDataRefresh
import com.peltador.games.data.library.di.annotations.Flavor
import com.peltador.games.data.library.utils.gson.GsonUtil
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.features.postoffer.control.PostLoginRegiOfferManager
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.peltador.android.bugreporting.AppConfig as BugReportingAppConfig
import com.peltador.android.deviceconfig.DeviceConfig as AndroidDeviceConfig

/**
 * Dagger keeps one instance of this module for the singleton component. That is what makes the
 * private fields below act as app-wide shared objects even though no provider is scoped.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Read once when the module is created. provideGson returns it, and the Gson converter factory
     * wraps it, so direct Gson users and Retrofit parsing share one configuration.
     */
    private val gson = GsonUtil.getGson()

    /**
     * One flow backs both archive refresh bindings, so what is emitted through the mutable one
     * reaches the collectors of the read-only one.
     */
    private val archiveDataRefreshFlow = MutableSharedFlow<Unit>()

    /**
     * Both bindings carry the same qualifier but differ in type, so Dagger keeps them apart:
     * readers inject Flow<Unit>, and emitters inject MutableSharedFlow<Unit>.
     */
    @Provides
    @ArchiveDataRefresh
    fun archiveDataRefreshFlow(): Flow<Unit> = archiveDataRefreshFlow

    /**
     * With default settings the flow has no replay and no buffer. An emit with no active collector
     * is dropped, and a collector that starts late sees only later signals.
     */
    @Provides
    @ArchiveDataRefresh
    fun archiveDataRefreshMutableFlow(): MutableSharedFlow<Unit> = archiveDataRefreshFlow

    /** A new builder per injection; the push handler sets its channel and content. */
    @Provides
    fun provideNotificationBuilder(application: Application): NotificationCompat.Builder =
        NotificationCompat.Builder(application, application.getString(R.string.new_puzzle_notification_channel_id))

    /**
     * A new provider on each injection, tied to the application context rather than any activity.
     */
    @Provides
    fun provideAdvertisingIdProvider(application: Application) = AdvertisingIdProvider(application)

    /**
     * Wraps the provider in an anonymous adapter, so consumers depend only on the
     * AdvertisingIdProxy interface.
     */
    @Provides
    fun provideAdvertisingIdProxy(provider: AdvertisingIdProvider): AdvertisingIdProxy =
        object : AdvertisingIdProxy {
            // Suspends for as long as the provider's lookup takes. Its result, or any exception it
            // throws, passes through unchanged.
            override suspend fun getAdvertisingIdString(): String = provider.getAdvertisingIdString()
        }

    /**
     * The import alias keeps this bug-reporting config type apart from the app's own AppConfig,
     * which the next provider supplies.
     */
    @Provides
    fun provideAppConfig(): BugReportingAppConfig = BugReportingAppConfig()

    /**
     * provideDeviceConfig consumes this binding for its version name.
     */
    @Provides
    fun provideAppVersionInfo(application: Application): AppConfig {
        // Both values are read before the try, so the fallback config still reports the real
        // device and OS.
        val osVersion = DeviceUtils.osVersion
        val deviceName = DeviceUtils.deviceName
        return try {
            // The flags value 0 asks for no extra package details. Because the lookup is for the
            // app's own package, the catch branch handles only a failed lookup.
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            // A null versionName becomes "UnknownVersion". The header built in provideDeviceConfig
            // then reads "AndroidXWords (UnknownVersion)".
            AppConfig(packageInfo.versionCode, packageInfo.versionName ?: "UnknownVersion", deviceName, osVersion)
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            // A version code of -1 marks that the package lookup failed.
            AppConfig(-1, "UnknownVersion", deviceName, osVersion)
        }
    }

    /**
     * Combines device config, account state from the subauth client and the application into the
     * attributes attached to bug reports.
     */
    @Provides
    fun provideAttributesFacade(
        deviceConfig: DeviceConfig,
        subauthClient: SubauthClient,
        application: Application
    ): AttributesFacade = AttributesFacadeImpl(deviceConfig, subauthClient, application)

    /**
     * getSystemService returns a nullable value, so the cast throws if the service comes back
     * null.
     */
    @Provides
    fun provideClipboardManager(application: Application) =
        application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Built on every injection from current device state; the header value embeds the version
     * name, e.g. "AndroidXWords (5.2)" for versionName "5.2".
     */
    @Provides
    fun provideDeviceConfig(
        application: Application,
        sharedPreferences: SharedPreferences,
        appConfig: AppConfig
    ): DeviceConfig {
        // A fresh builder is used here only to supply fcmTokenValue.
        val builder = DeviceConfig.Builder()
        // deviceId comes from the same getOrCreateDeviceId call, with the same SharedPreferences
        // binding, as in provideAndroidDeviceConfig.
        return DeviceConfig(
            appType = "Crosswords",
            appVersion = DeviceUtils.getAppVersion(application, false, false),
            osVersion = DeviceUtils.osVersion,
            deviceType = "DeviceType",
            deviceModel = DeviceUtils.deviceName,
            buildType = application.getString(R.string.com_peltador_android_build_type),
            deviceId = DeviceUtils.getOrCreateDeviceId(application, sharedPreferences),
            nytHeaderValue = "AndroidXWords (" + appConfig.versionName + ")",
            fcmTokenValue = builder.fcmTokenValue,
        )
    }

    /**
     * The same device as provideDeviceConfig in the form the request signing and Abra libraries
     * read; the device id also stands as the agent id.
     */
    @Provides
    fun provideAndroidDeviceConfig(
        application: Application,
        sharedPreferences: SharedPreferences,
    ): AndroidDeviceConfig {
        // Computed once so that deviceId and agentId below hold the identical value.
        val deviceId = DeviceUtils.getOrCreateDeviceId(application, sharedPreferences)
        // This header takes its version from DeviceUtils.getAppVersion rather than
        // AppConfig.versionName, so it matches the other config's header only when the two sources
        // agree. clientId is left null.
        return AndroidDeviceConfig(
            appType = "Crosswords",
            appVersion = DeviceUtils.getAppVersion(application, false, false),
            osVersion = DeviceUtils.osVersion,
            deviceType = "DeviceType",
            deviceModel = DeviceUtils.deviceName,
            buildType = application.getString(R.string.com_peltador_android_build_type),
            deviceId = deviceId,
            nytHeaderValue = "AndroidXWords (" + DeviceUtils.getAppVersion(application, false, false) + ")",
            agentId = deviceId,
            clientId = null,
        )
    }

    @Provides
    @Flavor
    fun provideFlavor(application: Application): String =
        application.resources.getString(R.string.flavor)

    @Provides
    fun provideResources(application: Application): Resources = application.resources

    /**
     * Returns the same ClockFormatter value on every injection instead of building a new one.
     */
    @Provides
    fun providesClockFormatter(): ClockFormatter = ClockFormatter

    @Provides
    fun providesMediaPlayerAdapter(): MediaPlayerWrapper = MediaPlayerWrapper()

    @Provides
    fun provideGlideContextChecker(): GlideContextChecker = GlideContextChecker()

    /**
     * A new RsToolkitImageProcessor on each injection, exposed only through the ImageProcessor
     * interface.
     */
    @Provides
    fun provideImageProcessor(): ImageProcessor = RsToolkitImageProcessor()

    @Provides
    fun provideGson(): Gson = gson

    /**
     * Each injection creates a new factory, but every one wraps the single module-level Gson.
     */
    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    /**
     * RxJava's io scheduler is a shared pool that grows on demand. The qualifier keeps it apart
     * from any other Scheduler binding.
     */
    @Provides
    @IoThreadScheduler
    fun provideIoThreadScheduler(): Scheduler = Schedulers.io()

    /**
     * With ignoreUnknownKeys, a response carrying fields the model does not declare still decodes
     * instead of throwing.
     */
    @Provides
    fun provideJsonStringFormat(): Json = Json { ignoreUnknownKeys = true }

    /**
     * Bound under the general Converter.Factory type, so any consumer asking for that type gets
     * the kotlinx converter. Its media type is application/json.
     */
    @Provides
    fun provideKotlinSerializationJsonConverterFactory(json: Json): Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())

    /**
     * Configures the poison-pill screen for the Games app variant.
     */
    @Provides
    fun providePoisonPillUiConfig(): PoisonPillUIConfig = PoisonPillUIConfig(PoisonPillApp.Games)

    /**
     * The offer manager uses network status and the subauth client to decide on offers after login
     * or registration. It is exposed only as PostAuthOfferManager.
     */
    @Provides
    fun providePostLoginRegiOfferManager(networkStatus: NetworkStatus, subauthClient: SubauthClient): PostAuthOfferManager =
        PostLoginRegiOfferManager(networkStatus, subauthClient)

    /**
     * Screenshot events are tied to the injected CoroutineScope binding rather than to any
     * activity lifecycle.
     */
    @Provides
    fun provideScreenshotEventProvider(scope: CoroutineScope): ScreenshotEventProvider = ScreenshotEventProvider(scope)

    /**
     * The user info attached to bug reports is read through the subauth client.
     */
    @Provides
    fun provideUserInfoFacade(subauthClient: SubauthClient): UserInfoFacade =
        UserInfoFacadeImpl(subauthClient)
}
