/*
 * Builds a new GamesLandingPageEventSender bound to the GamesV2 id and the shared analytics
 * adapter on each call; the PlayTab factory differs only in the id passed.
 */
package com.peltador.android.growthui.games.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIGamesActivityModule_ProvidesGamesV2LandingPageAnalytics$growthui_gamesFactory implements Provider {
    public static GamesLandingPageEventSender provideGamesV2LandingPageAnalytics(GrowthUIGamesActivityModule instance, GrowthUIAnalytics growthUIAnalytics) {
        return new GamesLandingPageEventSender(DataConfigId.GamesV2, growthUIAnalytics);
    }
}
