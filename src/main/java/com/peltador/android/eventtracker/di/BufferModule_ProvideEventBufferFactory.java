/*
 * Creates a new DefaultEventBuffer around the given DAO on every call; nothing here keeps the
 * instance, so any sharing is up to the caller.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.buffer.DefaultEventBuffer;
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao;

import dagger.internal.Provider;

public abstract class BufferModule_ProvideEventBufferFactory implements Provider {
    public static DefaultEventBuffer provideEventBuffer(BufferedEventDao store) {
        return new DefaultEventBuffer(store);
    }
}
