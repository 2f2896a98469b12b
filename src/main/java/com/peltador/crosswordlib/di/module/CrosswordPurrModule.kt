/*
 * Supplies the Purr objects the crossword app needs: an advertising-id Single and a do-not-track
 * Single from an IdProvider, an environment chosen from preferences, an OkHttpClient with header
 * and signing interceptors, and a PurrManagerRxJavaCompat built from all of these, which
 * CrosswordPurrClient then takes. The methods keep no state of their own. The caller must pass
 * their outputs to each other, because providePurrManagerRxJavaCompat takes the client, the
 * environment and both Singles as arguments.
 */
package com.peltador.crosswordlib.di.module

import android.app.Application
import android.content.SharedPreferences
import com.peltador.android.compliance.purr.network.Environment
import com.peltador.android.compliance.purr.rx.PurrRx
import com.peltador.android.internal.auth.HeaderInterceptor
import com.peltador.crosswordlib.purr.CrosswordPurrClient
import unnamed.AppHeaderProvider
import unnamed.AppPreferences
import unnamed.CookieHelper
import unnamed.GtmEventAttributeProvider
import unnamed.IdProvider
import unnamed.OkHttpClient
import unnamed.PurrClientConfig
import unnamed.PurrCookieProvider
import unnamed.PurrManagerRxJavaCompat
import unnamed.Scheduler
import unnamed.Schedulers
import unnamed.SigningInterceptor
import unnamed.Single

open class CrosswordPurrModule {

    fun getAdIdSingle(idProvider: IdProvider): Single<String> {
        // Runs the lookup on the io scheduler, and cache() gives every later subscriber the first
        // result instead of asking IdProvider again.
        return idProvider.getAdvertisingId()
            .subscribeOn(Schedulers.io())
            .cache()
    }

    fun provideIdProvider(application: Application): IdProvider {
        return IdProvider(application)
    }

    /**
     * Open so that a subclass can supply a different CrosswordPurrClient; each call gives the
     * client a new default PurrClientConfig.
     */
    open fun createPurrClient(
        purrManagerCompat: PurrManagerRxJavaCompat,
        mainScheduler: Scheduler,
        ioScheduler: Scheduler,
        gtmEventAttributeProvider: GtmEventAttributeProvider,
        preferences: SharedPreferences
    ): CrosswordPurrClient {
        return CrosswordPurrClient(
            purrManagerCompat,
            mainScheduler,
            ioScheduler,
            gtmEventAttributeProvider,
            PurrClientConfig(),
            preferences
        )
    }

    fun getDoNotTrackSingle(idProvider: IdProvider): Single<Boolean> {
        // Unlike the advertising id, this Single is not cached, so each subscription asks
        // IdProvider again.
        return idProvider.getDoNoTrackEnabled().subscribeOn(Schedulers.io())
    }

    fun resolveEnvironment(appPreferences: AppPreferences): Environment {
        // Looks up the stored PURR_ENDPOINT string, or defaultEndpoint when none is stored, in
        // environmentMap; a string the map lacks falls back to PRODUCTION.
        return CrosswordPurrClient.environmentMap[appPreferences.getString(
            "PURR_ENDPOINT",
            CrosswordPurrClient.defaultEndpoint
        )] ?: Environment.PRODUCTION
    }

    fun providePurrManagerRxJavaCompat(
        application: Application,
        okHttpClient: OkHttpClient,
        environment: Environment,
        adIdSingle: Single<String>,
        dntSingle: Single<Boolean>
    ): PurrManagerRxJavaCompat =
        PurrRx.Builder()
            .setApplication(application)
            .setSourceName("publisher-android-crossword")
            .setEnvironment(environment)
            .setAgentIdSingle(adIdSingle)
            .setDoNotTrackSingle(dntSingle)
            .setPurrCookieProvider(object : PurrCookieProvider {
                // Reads the cookie on every call, so Purr gets the current value rather than one
                // captured when the builder ran.
                override fun getCookie(): String {
                    return CookieHelper.getInstance(application).getPurrCookie().getValue()
                }
            })
            .setHeaderProvider(AppHeaderProvider.create(application))
            .setOkHttpClientProvider { okHttpClient }
            .build()

    fun createOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        signingInterceptor: SigningInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().run {
            addInterceptor(headerInterceptor)
            addInterceptor(signingInterceptor)
            build()
        }
    }
}
