/*
 * Builds a new GrowthUIAnalyticsAdapter around the given ET2SimpleScope on each call; it takes no
 * module instance, so no null check is made on one.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.games.core.landingpage.adapters.GrowthUIAnalyticsAdapter;

import dagger.internal.Provider;

public abstract class GrowthUIModule_ProvidesGrowthUIAnalyticsFactory implements Provider {
    public static GrowthUIAnalyticsAdapter providesGrowthUIAnalytics(
            ET2SimpleScope scope
    ) {
        return new GrowthUIAnalyticsAdapter(scope);
    }
}
