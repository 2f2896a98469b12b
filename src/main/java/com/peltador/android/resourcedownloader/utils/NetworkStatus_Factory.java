/*
 * Dagger factory that creates a NetworkStatus from the Application its provider supplies.
 */
package com.peltador.android.resourcedownloader.utils;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStatus_Factory implements Factory<NetworkStatus> {
    private Provider<Application> applicationProvider;

    public static NetworkStatus createNetworkStatus(Application application) {
        // No caching: every get() or direct call constructs another NetworkStatus, so any sharing
        // has to happen outside this class.
        return new NetworkStatus(application);
    }

    @Override // javax.inject.Provider
    public NetworkStatus get() {
        return createNetworkStatus(this.applicationProvider.get());
    }
}
