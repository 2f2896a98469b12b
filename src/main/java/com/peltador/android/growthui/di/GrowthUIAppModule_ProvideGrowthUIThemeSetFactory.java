/*
 * Supplies the growth UI theme set, which is always Kotlin's shared empty set.
 */
package com.peltador.android.growthui.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class GrowthUIAppModule_ProvideGrowthUIThemeSetFactory implements Provider {
    public static Set provideGrowthUIThemeSet(GrowthUIAppModule growthUIAppModule) {
        // Throws NullPointerException if the module is null; the module is otherwise unused.
        growthUIAppModule.getClass();
        Set growthUIThemes = EmptySet.INSTANCE;
        Preconditions.c(growthUIThemes);
        return growthUIThemes;
    }
}
