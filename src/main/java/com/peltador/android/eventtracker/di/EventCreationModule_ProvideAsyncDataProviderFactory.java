/*
 * Wraps configuration.asyncDataFunction in a new DefaultAsyncDataProvider on each call, after a
 * getClass check that throws NullPointerException for a null configuration.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.asyncdata.DefaultAsyncDataProvider;

import dagger.internal.Provider;

public abstract class EventCreationModule_ProvideAsyncDataProviderFactory implements Provider {
    public static DefaultAsyncDataProvider provideAsyncDataProvider(EventTracker.Configuration configuration) {
        configuration.getClass();
        return new DefaultAsyncDataProvider(configuration.asyncDataFunction);
    }
}
