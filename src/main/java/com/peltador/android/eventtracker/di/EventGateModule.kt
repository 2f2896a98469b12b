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
import com.peltador.android.eventtracker.threading.CoroutineDispatchers
import com.squareup.moshi.Moshi

import dagger.Lazy

import java.util.concurrent.Executors

import okhttp3.Call
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object EventGateModule {
    internal fun provideEventGateApi(
        lazy : Lazy<OkHttpClient>,
        configuration: EventTracker.Configuration,
        moshi: Moshi,
    ): EventGateApi =
        Retrofit.Builder().apply {
            // Resolving the client inside the call factory defers building OkHttp until the first
            // request rather than when the API is created.
            callFactory(Call.Factory { request -> lazy.get().newCall(request) })
            baseUrl(configuration.endpoint.baseUrl())
            // Lets EventGateApi methods return RxJava 2 types.
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Scalars goes before Moshi so plain String and primitive bodies are not handed to
            // Moshi, since Retrofit uses the first converter that accepts a type.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(MoshiConverterFactory.create(moshi))
        }.build().create(EventGateApi::class.java)

    /**
     * A single stream instance should be passed to both the buffer and the transport so their
     * milestones go to the same subscribers.
     */
    internal fun provideEventGateEventStream() = EventGateEventStream()

    internal fun provideEventGateBuffer(
        dao: EventGateBufferedEventDao,
        stream: EventGateEventStream,
    ): DefaultEventGateBuffer = DefaultEventGateBuffer(
        dao = dao,
        eventStream = stream,
    )

    /**
     * The endpoint configuration doubles as the retry configuration.
     */
    internal fun provideEventGateTransport(
        api: EventGateApi,
        buffer: EventGateBuffer,
        dispatchers: CoroutineDispatchers,
        config: EventTracker.Configuration,
        stream: EventGateEventStream,
    ) = DefaultEventGateTransport(
        buffer = buffer,
        eventGateApi = api,
        dispatchers = dispatchers,
        clientId = config.clientId,
        clientVersion = config.clientVersion,
        eventStream = stream,
        pageIdProvider = config.pageIdProvider,
        retryConfig = config.endpoint,
    )

    internal fun provideEventGateBufferedEventDao(database: EventGateBufferedEventDatabase): EventGateBufferedEventDao =
        database.eventDao()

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
