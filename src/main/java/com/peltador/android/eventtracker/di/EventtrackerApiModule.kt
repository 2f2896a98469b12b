/*
 * Builds the Retrofit upload interface on the configured endpoint. A plain-text converter comes
 * first, then a Moshi converter that encodes events with EventJsonAdapter.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.api.EventTrackerApi
import com.peltador.android.eventtracker.data.encoder.EventJsonAdapter
import com.peltador.android.eventtracker.model.Event
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import dagger.Provides
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit asks converters in order, so strings and primitives go out through the scalars
 * converter and only other types reach Moshi. baseUrl throws unless an endpoint with a path ends
 * in a slash.
 */
@Module
@DisableInstallInCheck
object EventtrackerApiModule {
    /** The upload API on the configured endpoint; OkHttp is built on the first request. */
    @Provides
    fun provideEventTrackerApi(client: Lazy<OkHttpClient>, configuration: EventTracker.Configuration): EventTrackerApi =
        Retrofit.Builder()
            .callFactory(Call.Factory { request -> client.get().newCall(request) })
            .baseUrl(configuration.endpoint)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(Event::class.java, EventJsonAdapter()).build()))
            .build()
            .create(EventTrackerApi::class.java)
}
