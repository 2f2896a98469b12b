/*
 * Dagger provider method that picks the GrowthUI theme from a set of contributed themes.
 */
package com.peltador.android.growthui.di;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.growthui.common.theme.GrowthUITheme;

import dagger.internal.Provider;

import kotlin.collections.CollectionsKt;

public abstract class GrowthUIAppModule_ProvideGrowthUIThemeFactory implements Provider {
    public static GrowthUITheme provideGrowthUITheme(GrowthUIAppModule growthUIAppModule, ImmutableSet immutableSet) {
        growthUIAppModule.getClass();
        immutableSet.getClass();
        GrowthUITheme growthUITheme = (GrowthUITheme) CollectionsKt.D(immutableSet);
        // The fallback is a fresh default GrowthUITheme made on each call, not a shared instance,
        // used when the value taken from the set is null.
        return growthUITheme == null ? new GrowthUITheme() : growthUITheme;
    }
}
