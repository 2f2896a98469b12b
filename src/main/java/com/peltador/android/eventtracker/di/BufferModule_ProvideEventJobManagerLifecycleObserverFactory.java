/*
 * Returns a new EventJobManagerLifecycleObserver on every call; with no inputs, each injected
 * coordinator gets its own observer.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.worker.EventJobManagerLifecycleObserver;

import dagger.internal.Provider;

public abstract class BufferModule_ProvideEventJobManagerLifecycleObserverFactory implements Provider {
    public static EventJobManagerLifecycleObserver provideEventJobManagerLifecycleObserver() {
        return new EventJobManagerLifecycleObserver();
    }
}
