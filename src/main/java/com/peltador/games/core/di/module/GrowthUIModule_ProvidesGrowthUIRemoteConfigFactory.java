/*
 * Wraps the FirebaseRemoteConfig instance in a new GrowthUIRemoteConfigAdapter each time it is
 * called; this static method needs no module instance.
 */
package com.peltador.games.core.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;

import dagger.internal.Provider;

public abstract class GrowthUIModule_ProvidesGrowthUIRemoteConfigFactory implements Provider {
    public static GrowthUIRemoteConfigAdapter providesGrowthUIRemoteConfig(
            FirebaseRemoteConfig remoteConfig
    ) {
        return new GrowthUIRemoteConfigAdapter(remoteConfig);
    }
}
