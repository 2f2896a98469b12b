/*
 * Builds the bug-report service's HTTP client for the singleton graph. A plain OkHttpClient feeds
 * a Retrofit whose base URL comes from the environment chosen in the default shared preferences,
 * and that Retrofit creates the EmailContractApi. The same preference also supplies the named
 * instance id, so the base URL and the instance id are both read from one setting.
 */
package com.peltador.android.bugreporting.di

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltador.android.bugreporting.api.EmailContractApi
import com.peltador.android.bugreporting.api.Environment
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The bug-report service's client. Its bindings are named, as the app binds an OkHttpClient and a
 * Retrofit of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * A bare client with the builder's defaults and no interceptors, bound under the name so it
     * stays apart from the app's own OkHttpClient.
     */
    @Provides
    @Named(BUG_REPORTING)
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Takes the named client, so injecting an unnamed OkHttpClient here would pull in the app's
     * client instead.
     */
    @Provides
    @Named(BUG_REPORTING)
    fun provideRetrofit(@Named(BUG_REPORTING) client: OkHttpClient, application: Application): Retrofit {
        val moshi: Moshi = Moshi.Builder().build()
        return Retrofit.Builder()
            .baseUrl(environment(application).baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Unnamed binding: a consumer of EmailContractApi gets the bug-report service without needing
     * a qualifier.
     */
    @Provides
    fun provideEmailContractApi(@Named(BUG_REPORTING) retrofit: Retrofit): EmailContractApi =
        retrofit.create(EmailContractApi::class.java)

    /**
     * The preference is read again on each call, as the binding is not scoped.
     */
    @Provides
    @Named(BUG_REPORTING)
    fun provideInstanceId(application: Application): String = environment(application).instanceId

    private fun environment(application: Application): Environment {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        // A missing value falls back to "prod", and any value other than exactly "dev" gives
        // PRODUCTION; for example, "staging" or "Dev" resolves to PRODUCTION.
        return if (prefs.getString("nyt.burreporting.amazon.connect.env", "prod") == "dev") Environment.DEV else Environment.PRODUCTION
    }

    /**
     * The qualifier that ties the named bindings above together; every producer and consumer has
     * to use this same string.
     */
    const val BUG_REPORTING = "bugreporting"
}
