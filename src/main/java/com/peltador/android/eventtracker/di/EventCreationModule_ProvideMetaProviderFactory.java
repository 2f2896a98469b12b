/*
 * Builds a DefaultMetaProvider around configuration.metadata as is; only the configuration itself
 * is null-checked, not the metadata it holds.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.meta.DefaultMetaProvider;

import dagger.internal.Provider;

public abstract class EventCreationModule_ProvideMetaProviderFactory implements Provider {
    public static DefaultMetaProvider provideMetaProvider(EventTracker.Configuration configuration) {
        configuration.getClass();
        return new DefaultMetaProvider(configuration.metadata);
    }
}
