/*
 * Creates a new EventFlushLifecycleObserver for the application after a getClass null check, so a
 * null application throws NullPointerException before the constructor runs.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;

import com.peltador.android.eventtracker.buffer.EventFlushLifecycleObserver;

import dagger.internal.Provider;

public abstract class BufferModule_ProvideEventFlushLifecycleObserverFactory implements Provider {
    public static EventFlushLifecycleObserver provideEventFlushLifecycleObserver(Application context) {
        context.getClass();
        return new EventFlushLifecycleObserver(context);
    }
}
