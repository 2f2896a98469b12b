/*
 * Dagger provider method that picks the feature flag states from a set of contributed
 * implementations.
 */
package com.peltador.android.growthui.di;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.growthui.common.adapters.GrowthUIFeatureFlagStates;

import dagger.internal.Provider;

import kotlin.collections.CollectionsKt;

public abstract class GrowthUIAppModule_ProvideGrowthUIFeatureFlagStatesFactory implements Provider {
    public static GrowthUIFeatureFlagStates provideGrowthUIFeatureFlagStates(GrowthUIAppModule growthUIAppModule, ImmutableSet immutableSet) {
        growthUIAppModule.getClass();
        immutableSet.getClass();
        GrowthUIFeatureFlagStates growthUIFeatureFlagStates = (GrowthUIFeatureFlagStates) CollectionsKt.D(immutableSet);
        // When the value taken from the set is null, the shared no-op implementation is returned,
        // so this binding is never null.
        return growthUIFeatureFlagStates == null ? NoOpGrowthUIFeatureFlagStates.instance : growthUIFeatureFlagStates;
    }
}
