/*
 * Builds a new GamesLandingPageEventSender bound to the PlayTab id and the shared analytics
 * adapter on each call; the GamesV2 factory has the same shape with a different id.
 */
package com.peltador.android.growthui.games.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIGamesActivityModule_ProvidesPlayTabLandingPageAnalytics$growthui_gamesFactory implements Provider {
    public static GamesLandingPageEventSender providePlayTabLandingPageAnalytics(GrowthUIGamesActivityModule instance, GrowthUIAnalytics growthUIAnalytics) {
        return new GamesLandingPageEventSender(DataConfigId.PlayTab, growthUIAnalytics);
    }
}
