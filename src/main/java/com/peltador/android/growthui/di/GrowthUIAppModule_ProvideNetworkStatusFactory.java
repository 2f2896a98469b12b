/*
 * Builds a new BasicNetworkStatus around the given ConnectivityManager on every call, after
 * getClass() checks that the module and the manager are non-null.
 */
package com.peltador.android.growthui.di;

import android.net.ConnectivityManager;

import com.peltador.android.internal.common.network.BasicNetworkStatus;

import dagger.internal.Provider;

public abstract class GrowthUIAppModule_ProvideNetworkStatusFactory implements Provider {
    public static BasicNetworkStatus provideNetworkStatus(GrowthUIAppModule growthUIAppModule, ConnectivityManager connectivityManager) {
        growthUIAppModule.getClass();
        connectivityManager.getClass();
        return new BasicNetworkStatus(connectivityManager);
    }
}
