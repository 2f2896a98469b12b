/*
 * Returns the Remote Config instance for the "firebase" namespace, taken from the
 * RemoteConfigComponent of the default FirebaseApp.
 */
package com.peltador.games.core;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import dagger.internal.Provider;

public abstract class FlavorModule_ProvideFirebaseRemoteConfigFactory implements Provider {
    public static FirebaseRemoteConfig provideFirebaseRemoteConfig(FlavorModule module, Application application) {
        module.getClass();
        FirebaseRemoteConfig config = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).get("firebase");
        // getClass() on module and config throws NullPointerException when either is null, so
        // callers never receive a null config.
        config.getClass();
        return config;
    }
}
