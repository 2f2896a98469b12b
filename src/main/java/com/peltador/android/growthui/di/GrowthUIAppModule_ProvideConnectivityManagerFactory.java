/*
 * Dagger provider method that fetches the platform ConnectivityManager from the Application and
 * casts it to that type.
 */
package com.peltador.android.growthui.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Provider;

public abstract class GrowthUIAppModule_ProvideConnectivityManagerFactory implements Provider {
    public static ConnectivityManager provideConnectivityManager(GrowthUIAppModule growthUIAppModule, Application application) {
        growthUIAppModule.getClass();
        Object systemService = application.getSystemService("connectivity");
        // A missing service throws NullPointerException here instead of returning null to the
        // dependency graph.
        systemService.getClass();
        return (ConnectivityManager) systemService;
    }
}
