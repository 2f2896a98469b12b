/*
 * Creates a separate AdvertisingIdProvider from the application context and returns the Single it
 * gives for the advertising id, not the provider itself.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.games.data.library.agentid.AdvertisingIdProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Single;

public abstract class CrosswordAnalyticsModule_ProvideAdvertisingIdFactory implements Provider {
    public static Single provideAdvertisingId(CrosswordAnalyticsModule module, Application appContext) {
        Single<String> advertisingId = new AdvertisingIdProvider(appContext).getAdvertisingId();
        Preconditions.c(advertisingId);
        return advertisingId;
    }
}
