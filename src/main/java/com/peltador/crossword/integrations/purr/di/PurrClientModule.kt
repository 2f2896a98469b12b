/*
 * Hilt bindings, installed in the singleton component, that assemble the privacy-compliance stack.
 * The advertising-id and do-not-track Singles, the qualified OkHttpClient and the Environment
 * chosen from stored preferences all feed providePurrManager. The resulting PurrManager goes to
 * GamesPurrClient together with the UI API, the overrider, the analytics helper and the coroutine
 * context. Qualifier annotations keep the Single<String>, Single<Boolean> and OkHttpClient
 * bindings apart from other bindings of the same type.
 */
package com.peltador.crossword.integrations.purr.di

import android.app.Application
import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.android.compliance.purr.Purr
import com.peltador.android.compliance.purr.PurrCookieProvider
import com.peltador.android.compliance.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.network.Environment
import com.peltador.android.compliance.purr.ui.PurrUIClientAPI
import com.peltador.android.internal.auth.HeaderInterceptor
import com.peltador.android.internal.auth.SigningInterceptor
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.abra.AbraProxy
import com.peltador.crossword.data.library.agentid.AdvertisingIdProvider
import com.peltador.crossword.integrations.purr.client.GamesPurrClient
import com.peltador.crossword.integrations.purr.client.PurrAnalyticsHelper
import com.peltador.crossword.integrations.purr.provider.GamesPurrHeaderProvider
import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
open class PurrClientModule {

    /**
     * cache() subscribes upstream once and replays the id, or the error, to later subscribers, so
     * repeated agent-id calls on the same Single do not query again. The binding has no scope, so
     * each injection gets its own Single.
     */
    @Provides
    @PurrAdId
    fun cachedAdvertisingId(idProvider: AdvertisingIdProvider): Single<String> =
        idProvider.getAdvertisingId().subscribeOn(Schedulers.c()).cache()

    /**
     * This Single is not cached, so every blockingGet in providePurrManager subscribes again and
     * reads the current do-not-track setting.
     */
    @Provides
    @PurrDnt
    fun doNotTrackSingle(idProvider: AdvertisingIdProvider): Single<Boolean> =
        idProvider.getDoNoTrackEnabled().subscribeOn(Schedulers.c())

    /**
     * Open so that a subclass module can supply a different client.
     */
    @Provides
    open fun gamesPurrClient(
        purrManager: PurrManager,
        purrUIClientAPI: PurrUIClientAPI,
        purrDirectiveOverrider: PurrDirectiveOverrider,
        purrAnalyticsHelper: PurrAnalyticsHelper,
        ioDispatcher: CoroutineDispatcher,
        eventAttributeProvider: EventAttributeProvider,
        abraProxy: AbraProxy,
        appScope: CoroutineScope
    ): GamesPurrClient {
        return GamesPurrClient(
            purrManager,
            purrUIClientAPI,
            purrDirectiveOverrider,
            purrAnalyticsHelper,
            ioDispatcher,
            eventAttributeProvider,
            appScope
        )
    }

    /**
     * The name found for the PURR_ENDPOINT key is looked up in the client's environment map, with
     * the client's default name as the fallback. A name that has no entry in the map, such as a
     * stale one, resolves to PRODUCTION.
     */
    @Provides
    fun purrEnvironment(appPreferences: AppPreferences) = run {
        val defaultEnvironmentName = GamesPurrClient.getDefaultEnvironmentName()
        val environmentName =
            appPreferences.j("PURR_ENDPOINT", defaultEnvironmentName)

        return@run GamesPurrClient.getEnvironmentMap()[environmentName] ?: Environment.PRODUCTION
    }

    /**
     * The agent-id and do-not-track functions call blockingGet, so the thread that invokes them
     * waits until the Single finishes, and any error is rethrown there. The client provider lambda
     * returns the one injected instance on every call.
     */
    @Provides
    fun providePurrManager(
        application: Application,
        @PurrOkHttpClient okHttpClient: OkHttpClient,
        environment: Environment,
        @PurrAdId adIdSingle: Single<String>,
        @PurrDnt dntSingle: Single<Boolean>,
        purrSubauthCookieProvider: PurrSubauthDataProvider
    ): PurrManager =
        Purr.Builder()
            .setApplication(application)
            .setSourceName("nytimes-android-crossword")
            .setEnvironment(environment)
            .setAgentIdFunc { adIdSingle.blockingGet() }
            .setDoNotTrackFunc { dntSingle.blockingGet() }
            .setPurrCookieProvider(object : PurrCookieProvider {
                // Queries the region on every call instead of capturing it when the manager is
                // built.
                override fun a(): String {
                    return purrSubauthCookieProvider.getRegion()
                }

            })
            .setHeaderProvider(
                GamesPurrHeaderProvider.create(
                    application.applicationContext,
                    false
                )
            )
            .setOkHttpClientProvider { okHttpClient }
            .build2()

    @Provides
    @PurrOkHttpClient
    fun provideOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        signingInterceptor: SigningInterceptor,
        loggingRemoteStreamManager: LoggingRemoteStreamManager
    ): OkHttpClient =
        OkHttpClient.Builder()
            .a(headerInterceptor)
            .a(signingInterceptor)
            .a(loggingRemoteStreamManager.g())
            .c()

    /**
     * Runtime-retained qualifiers that select the advertising-id Single, the do-not-track Single
     * and the dedicated OkHttpClient.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PurrAdId

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PurrDnt

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PurrOkHttpClient
}
