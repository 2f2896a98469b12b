/*
 * Builds the event gate pipeline as singletons. The parts are a Retrofit API over a lazily
 * obtained OkHttpClient, one EventGateEventStream, and a Room database and DAO in
 * eventgate-buffer.db. A DefaultEventGateBuffer sits over that DAO, and a
 * DefaultEventGateTransport ties the buffer, API and stream together with settings from
 * EventTracker.Configuration. Because there is one stream instance, milestones from both the
 * buffer and the transport land in the same flow.
 */
package com.peltador.android.eventtracker.di

import android.app.Application

import androidx.room.Room

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.eventgate.DefaultEventGateBuffer
import com.peltador.android.eventtracker.eventgate.EventGateBuffer
import com.peltador.android.eventtracker.eventgate.EventGateEventStream
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDao
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase
import com.peltador.android.eventtracker.eventgate.transport.DefaultEventGateTransport
import com.peltador.android.eventtracker.eventgate.transport.EventGateApi
import com.peltador.android.eventtracker.eventgate.transport.EventGateTransport
import com.peltador.android.eventtracker.eventgate.toEventGateEnvironment
import com.peltador.android.eventtracker.threading.DefaultDispatchers
import com.squareup.moshi.Moshi

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import java.util.concurrent.Executors
import javax.inject.Singleton

import okhttp3.Call
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@DisableInstallInCheck
object EventGateModule {
    /** The event gate's buffer keeps no more events than this; the tree does not give the limit. */
    private const val BUFFER_LIMIT = 1000

    @Provides
    @Singleton
    internal fun provideEventGateApi(
        lazy : Lazy<OkHttpClient>,
        configuration: EventTracker.Configuration,
    ): EventGateApi =
        Retrofit.Builder().apply {
            // The client is fetched only when the first request is made; Dagger's Lazy then
            // returns that same client for every later call, even though its provider is unscoped.
            callFactory(Call.Factory { request -> lazy.get().newCall(request) })
            // Retrofit throws IllegalArgumentException here if the endpoint has a path that does
            // not end in a slash.
            baseUrl(configuration.endpoint)
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Retrofit asks converter factories in order, so string and primitive bodies go to the
            // scalars converter and everything else falls to Moshi.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        }.build().create(EventGateApi::class.java)

    @Provides
    @Singleton
    internal fun provideEventGateEventStream() = EventGateEventStream()

    @Provides
    @Singleton
    internal fun provideEventGateBuffer(
        dao: EventGateBufferedEventDao,
        stream: EventGateEventStream,
    ): EventGateBuffer = DefaultEventGateBuffer(
        dao = dao,
        eventStream = stream,
    )

    /**
     * The app's build number stands as the client version.
     */
    @Provides
    @Singleton
    internal fun provideEventGateTransport(
        api: EventGateApi,
        buffer: EventGateBuffer,
        config: EventTracker.Configuration,
        stream: EventGateEventStream,
    ): EventGateTransport = DefaultEventGateTransport(
        buffer = buffer,
        api = api,
        dispatchers = DefaultDispatchers(),
        version = config.metadata?.buildNumber?.toIntOrNull() ?: 0,
        bufferLimit = BUFFER_LIMIT,
        eventStream = stream,
        metadata = config.metadata,
        environment = config.environment.toEventGateEnvironment(),
    )

    @Provides
    @Singleton
    internal fun provideEventGateBufferedEventDao(database: EventGateBufferedEventDatabase): EventGateBufferedEventDao =
        database.eventDao()

    @Provides
    @Singleton
    internal fun provideEventGateBufferedEventDatabase(application: Application): EventGateBufferedEventDatabase =
        Room
            .databaseBuilder(
                application,
                EventGateBufferedEventDatabase::class.java,
                "eventgate-buffer.db",
            ).setQueryExecutor(Executors.newCachedThreadPool())
            .addMigrations(EventGateBufferedEventDatabase.MIGRATION_1_2)
            .fallbackToDestructiveMigration()
            .build()
}
