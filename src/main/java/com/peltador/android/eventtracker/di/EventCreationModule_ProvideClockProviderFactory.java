/*
 * Creates a new TrueTimeClockProvider for the application on every call, throwing
 * NullPointerException first if the application is null.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;

import com.peltador.android.eventtracker.clock.truetime.TrueTimeClockProvider;

import dagger.internal.Provider;

public abstract class EventCreationModule_ProvideClockProviderFactory implements Provider {
    public static TrueTimeClockProvider provideClockProvider(Application context) {
        context.getClass();
        return new TrueTimeClockProvider(context);
    }
}
