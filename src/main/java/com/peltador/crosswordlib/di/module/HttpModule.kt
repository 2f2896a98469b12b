package com.peltador.crosswordlib.di.module

import android.app.Application
import android.os.Build
import com.peltador.android.devsettings.utils.devSettingsPreferences
import com.peltador.android.internal.auth.HeaderInterceptor
import com.peltador.android.internal.auth.SigningInterceptor
import com.peltador.crossword.base.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@InstallIn
@Module
class HttpModule {

    @Provides
    fun provideOkHttpClient(interceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient =
        createOkHttpClient(interceptors)

    @Provides
    fun provideHeaderInterceptor(headerInterceptor: HeaderInterceptor): Interceptor = headerInterceptor

    @Provides
    fun provideSigningInterceptor(signingInterceptor: SigningInterceptor): Interceptor = signingInterceptor

    @Provides
    fun provideLoggingInterceptor(app: Application): Interceptor {
        // The preference is read only when this interceptor is provided, so toggling it affects
        // clients built afterwards. BODY logs full request and response bodies.
        val loggingEnabled = app.devSettingsPreferences()
            .getBoolean("ENABLE_SUBAUTH_LOGGING", false)
        val logger = HttpLoggingInterceptor().apply {
            level = if (loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        return logger
    }

    @Provides
    fun provideUserAgentInterceptor(config: AppConfig): Interceptor {
        // With versionName 1.2, release 14 and versionCode 345 this gives "Crosswords/1.2
        // (Android; Android 14; Build 345/release)".
        val userAgent = "Crosswords/" + config.versionName + " (Android;" +
            " Android " + Build.VERSION.RELEASE + "; " +
            "Build " + config.versionCode + "/" +
            "release)"

        return Interceptor { chain ->
            addRequestHeaders(userAgent, chain)
        }
    }


    private fun createOkHttpClient(
        interceptors: Set<Interceptor>
    ): OkHttpClient =
        OkHttpClient.Builder()
            .apply {
                interceptors.forEach { interceptor ->
                    addInterceptor(interceptor)
                }
            }
            .build()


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
