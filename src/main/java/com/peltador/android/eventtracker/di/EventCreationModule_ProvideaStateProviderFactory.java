/*
 * Creates a new DefaultAppStateProvider around the given observer; no null check is made here, so
 * a null observer reaches the constructor unchanged.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.state.AppStateObserver;
import com.peltador.android.eventtracker.state.DefaultAppStateProvider;

import dagger.internal.Provider;

public abstract class EventCreationModule_ProvideaStateProviderFactory implements Provider {
    public static DefaultAppStateProvider provideAppStateProvider(AppStateObserver observer) {
        return new DefaultAppStateProvider(observer);
    }
}
