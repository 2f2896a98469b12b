/*
 * Asks the given Room database for its buffered-event DAO and returns it after handing it to
 * Preconditions; nothing is cached, so each call asks the database again.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.buffer.db.BufferedEventDao;
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class BufferModule_ProvideBufferedEventDaoFactory implements Provider {
    public static BufferedEventDao provideBufferedEventDao(BufferedEventDatabase database) {
        BufferedEventDao dao = database.bufferedEventDao();
        Preconditions.c(dao);
        return dao;
    }
}
