/*
 * Creates a new AdvertisingIdProvider around the application on every call; the analytics module's
 * advertising-id factory builds its own separate instance.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.games.data.library.agentid.AdvertisingIdProvider;

import dagger.internal.Provider;

public abstract class AppModule_ProvideAdvertisingIdProviderFactory implements Provider {
    public static AdvertisingIdProvider provideAdvertisingIdProvider(AppModule module, Application application) {
        return new AdvertisingIdProvider(application);
    }
}
