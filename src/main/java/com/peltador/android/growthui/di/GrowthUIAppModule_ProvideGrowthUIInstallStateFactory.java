/*
 * Dagger provider method that picks the install state from a set of contributed implementations.
 */
package com.peltador.android.growthui.di;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.growthui.common.adapters.GrowthUIInstallState;

import dagger.internal.Provider;

import kotlin.collections.CollectionsKt;

public abstract class GrowthUIAppModule_ProvideGrowthUIInstallStateFactory implements Provider {
    public static GrowthUIInstallState provideGrowthUIInstallState(GrowthUIAppModule growthUIAppModule, ImmutableSet immutableSet) {
        growthUIAppModule.getClass();
        immutableSet.getClass();
        GrowthUIInstallState growthUIInstallState = (GrowthUIInstallState) CollectionsKt.D(immutableSet);
        // When the value taken from the set is null, the shared no-op install state is returned,
        // so this binding is never null.
        return growthUIInstallState == null ? NoOpGrowthUIInstallState.instance : growthUIInstallState;
    }
}
