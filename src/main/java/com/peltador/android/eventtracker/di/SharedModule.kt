/*
 * Supplies unscoped shared dependencies: an OkHttpClient with a disk cache in the app's cache
 * directory, the library's private SharedPreferences file, and dispatchers.
 */
package com.peltador.android.eventtracker.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.peltador.android.eventtracker.threading.DefaultDispatchers

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import dagger.Provides

import java.util.Objects

import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
@DisableInstallInCheck
object SharedModule {
    @Provides
    fun provideOkhttpClient(application: Application): OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .apply {
                // The number is the cache's maximum size in bytes; requireNonNull throws
                // NullPointerException if there is no cache directory.
                cache(Cache(Objects.requireNonNull(application.cacheDir), 2097152L))
            }.build()

    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("com.peltador.android.eventtracker", Context.MODE_PRIVATE)

    @Provides
    fun provideDispatchers(): DefaultDispatchers = DefaultDispatchers()
}
