/*
 * Creates a new feature flag update observer on each call, constructed with the FeatureFlagModule
 * instance that was passed in.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

public abstract class FeatureFlagModule_ProvideFeatureFlagUpdateObserverFactory implements Provider {
    public static FeatureFlagModule$provideFeatureFlagUpdateObserver$1 provideFeatureFlagUpdateObserver(
            FeatureFlagModule module) {
        return new FeatureFlagModule$provideFeatureFlagUpdateObserver$1(module);
    }
}
