/*
 * Dagger provider method that contributes Kotlin's shared empty set as the default set of
 * all-access config resolvers.
 */
package com.peltador.android.growthui.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class GrowthUIAppModule_ProvideGrowthUIAllAccessConfigResolverSetFactory implements Provider {
    public static Set provideGrowthUIAllAccessConfigResolverSet(GrowthUIAppModule growthUIAppModule) {
        // A null module throws NullPointerException here, and this check is the module argument's
        // only use.
        growthUIAppModule.getClass();
        EmptySet set = EmptySet.INSTANCE;
        Preconditions.c(set);
        return set;
    }
}
