/*
 * Exposes the authType SharedFlow held by the app's auth adapter, so callers share the adapter's
 * own flow and get no new one.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAuth;
import com.peltador.games.core.landingpage.adapters.GrowthUIGamesAuthAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlow;

public abstract class GrowthUIAppModule_ProvidesGrowthUIAuthTypeFactory implements Provider {
    public static SharedFlow provideGrowthUIAuthType(GrowthUIAppModule growthUIAppModule, GrowthUIAuth growthUIAuth) {
        growthUIAppModule.getClass();
        growthUIAuth.getClass();
        // The cast requires growthUIAuth to be a GrowthUIGamesAuthAdapter; any other
        // implementation fails here with ClassCastException.
        SharedFlow provideGrowthUIAuthType = ((GrowthUIGamesAuthAdapter) growthUIAuth).authType;
        Preconditions.c(provideGrowthUIAuthType);
        return provideGrowthUIAuthType;
    }
}
