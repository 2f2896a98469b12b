/*
 * Builds the Room database for buffered events, named event-buffer.db, in the application context,
 * setting two builder options before build. The application is null-checked first, so a missing
 * one throws NullPointerException before Room is reached.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase;

import dagger.internal.Provider;

public abstract class BufferModule_ProvideBufferedEventDatabaseFactory implements Provider {
    public static BufferedEventDatabase provideBufferedEventDatabase(Application application) {
        application.getClass();
        RoomDatabase.Builder builder = Room.a(application, BufferedEventDatabase.class, "event-buffer" + ".db");
        builder.p = false;
        builder.q = true;
        return (BufferedEventDatabase) builder.b();
    }
}
