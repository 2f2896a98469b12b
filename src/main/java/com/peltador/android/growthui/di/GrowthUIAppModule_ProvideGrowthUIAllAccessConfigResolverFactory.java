/*
 * Dagger provider method that picks the all-access config resolver from a set of contributed
 * resolvers.
 */
package com.peltador.android.growthui.di;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.growthui.common.adapters.GrowthUIAllAccessConfigResolver;

import dagger.internal.Provider;

import kotlin.collections.CollectionsKt;

public abstract class GrowthUIAppModule_ProvideGrowthUIAllAccessConfigResolverFactory implements Provider {
    public static GrowthUIAllAccessConfigResolver provideGrowthUIAllAccessConfigResolver(GrowthUIAppModule growthUIAppModule, ImmutableSet immutableSet) {
        growthUIAppModule.getClass();
        immutableSet.getClass();
        GrowthUIAllAccessConfigResolver growthUIAllAccessConfigResolver = (GrowthUIAllAccessConfigResolver) CollectionsKt.D(immutableSet);
        // When the value taken from the set is null, the shared no-op resolver is returned
        // instead, so consumers always receive a non-null resolver.
        return growthUIAllAccessConfigResolver == null ? NoOpGrowthUIAllAccessConfigResolver.instance : growthUIAllAccessConfigResolver;
    }
}
