/*
 * Dagger provider method that contributes Kotlin's shared empty set as the default set of install
 * state implementations.
 */
package com.peltador.android.growthui.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class GrowthUIAppModule_ProvideGrowthUIInstallStateSetFactory implements Provider {
    public static Set provideGrowthUIInstallStateSet(GrowthUIAppModule growthUIAppModule) {
        // A null module throws NullPointerException here, and this check is its only use.
        growthUIAppModule.getClass();
        EmptySet set = EmptySet.INSTANCE;
        Preconditions.c(set);
        return set;
    }
}
