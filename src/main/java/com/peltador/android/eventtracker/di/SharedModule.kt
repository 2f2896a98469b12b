package com.peltador.android.eventtracker.di

import android.app.Application

import com.squareup.moshi.Moshi

import java.util.Objects

import okhttp3.Cache
import okhttp3.OkHttpClient

object SharedModule {
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    fun provideOkHttpClient(application: Application): OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .apply {
                // The HTTP cache lives in the app cache directory and is capped at 2 MiB (2097152
                // bytes).
                cache(Cache(Objects.requireNonNull(application.cacheDir), 2097152L))
            }.build()
}
