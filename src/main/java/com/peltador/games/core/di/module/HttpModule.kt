/*
 * Builds the OkHttpClient for the app graph. It uses a Datadog interceptor plus a multibound set
 * of interceptors, and this module contributes four of them: header, signing, HTTP logging and
 * user agent. Each @IntoSet provider adds one element to the Set that provideOkHttpClient
 * receives.
 */
package com.peltador.games.core.di.module

import android.app.Application
import android.os.Build
import com.datadog.android.okhttp.DatadogInterceptor
import com.peltador.android.devsettings.utils.devSettingsPreferences
import com.peltador.android.internal.auth.HeaderInterceptor
import com.peltador.android.internal.auth.SigningInterceptor
import com.peltador.games.base.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@InstallIn(SingletonComponent::class)
@Module
class HttpModule {

    /**
     * Every interceptor becomes an application interceptor; the Datadog one goes first, so it
     * sees each request before the injected ones.
     */
    @Provides
    fun provideOkHttpClient(
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        datadogInterceptor: DatadogInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .apply {
                (listOf<Interceptor>(datadogInterceptor) + interceptors).forEach { interceptor ->
                    addInterceptor(interceptor)
                }
            }
            .build()

    /**
     * Exposes HeaderInterceptor under the plain Interceptor type so that it joins the set. The
     * concrete class comes from its own binding.
     */
    @Provides
    @IntoSet
    fun provideHeaderInterceptor(headerInterceptor: HeaderInterceptor): Interceptor = headerInterceptor

    @Provides
    @IntoSet
    fun provideSigningInterceptor(signingInterceptor: SigningInterceptor): Interceptor = signingInterceptor

    @Provides
    @IntoSet
    fun provideLoggingInterceptor(app: Application): Interceptor {
        // The flag is read only when Dagger calls this provider. Changing the dev setting later
        // does not alter an interceptor that has already been built.
        val loggingEnabled = app.devSettingsPreferences()
            .getBoolean("ENABLE_SUBAUTH_LOGGING", false)
        val logger = HttpLoggingInterceptor().apply {
            // BODY logs the headers and bodies of each request and response. NONE lets calls pass
            // through with no logging.
            level = if (loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        return logger
    }

    @Provides
    @IntoSet
    fun provideUserAgentInterceptor(config: AppConfig): Interceptor {
        // For example, versionName 5.1 on Android 14 with versionCode 512 gives "Crosswords/5.1
        // (Android; Android 14; Build 512/release)".
        val userAgent = "Crosswords/" + config.versionName + " (Android; " +
            "Android " + Build.VERSION.RELEASE + "; " +
            "Build " + config.versionCode + "/" +
            "release)"
        return Interceptor { chain ->
            addRequestHeaders(userAgent, chain)
        }
    }

    /**
     * header() replaces any User-Agent already on the request. addHeader() appends the two flag
     * headers even if headers with those names are already present.
     */
    private fun addRequestHeaders(
        userAgent: String,
        chain: Interceptor.Chain
    ) = chain.proceed(
        chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .addHeader("X-Games-Android-Wordle", "true")
            .addHeader("x-games-auth-bypass", "true")
            .build()
    )
}
