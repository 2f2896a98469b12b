/*
 * Wires the general event buffer: a singleton Room database named event-buffer.db yields the DAO,
 * the DAO backs a DefaultEventBuffer, and the buffer, API, dispatchers and the configured interval
 * and batch size build a DefaultEventReporter. Only the database is scoped, so each request for
 * the buffer or reporter gets a new instance over the same database. The app-state observer is
 * built separately: it is seeded from the process lifecycle, then registered with it.
 */
package com.peltador.android.eventtracker.di

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.api.EventTrackerApi
import com.peltador.android.eventtracker.buffer.DefaultEventBuffer
import com.peltador.android.eventtracker.buffer.DefaultEventReporter
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase
import com.peltador.android.eventtracker.state.AppStateObserver
import com.peltador.android.eventtracker.state.StackPosition
import com.peltador.android.eventtracker.threading.DefaultDispatchers

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import dagger.Provides

import javax.inject.Singleton

@Module
@DisableInstallInCheck
object BufferModule {
    fun provideAppStateObserver(): AppStateObserver {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        return AppStateObserver().apply {
            // The process counts as foreground only once its lifecycle has reached STARTED;
            // otherwise the observer starts out as BACKGROUND.
            stackPosition = if (processLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                StackPosition.FOREGROUND
            } else {
                StackPosition.BACKGROUND
            }
            // Registered only after the initial position is set; Lifecycle then delivers to the
            // new observer the events leading up to the current state.
            processLifecycleOwner.lifecycle.addObserver(this)
        }
    }

    @Provides
    @Singleton
    fun provideBufferedEventDatabase(application: Application): BufferedEventDatabase =
        Room.databaseBuilder(application, BufferedEventDatabase::class.java, "event-buffer.db")
            .fallbackToDestructiveMigration(true)
            .build()

    @Provides
    fun provideBufferedEventDao(database: BufferedEventDatabase): BufferedEventDao = database.bufferedEventDao()

    @Provides
    fun provideEventBuffer(store: BufferedEventDao): DefaultEventBuffer = DefaultEventBuffer(store)

    @Provides
    fun provideEventReporter(
        configuration: EventTracker.Configuration,
        buffer: DefaultEventBuffer,
        api: EventTrackerApi,
        dispatchers: DefaultDispatchers,
    ): DefaultEventReporter = DefaultEventReporter(
        configuration.reportIntervalUnit.toMillis(configuration.reportInterval),
        configuration.reportBatchSize,
        buffer,
        api,
        dispatchers,
    )
}
