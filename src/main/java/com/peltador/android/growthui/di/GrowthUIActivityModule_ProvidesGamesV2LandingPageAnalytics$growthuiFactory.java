/*
 * Supplies a games landing-page event sender for the activity graph, passing the GamesV2 config id
 * and the analytics adapter to its constructor.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.GamesLandingPageEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIActivityModule_ProvidesGamesV2LandingPageAnalytics$growthuiFactory implements Provider {

  public static GamesLandingPageEventSender provideGamesLandingPageEventSender(GrowthUIActivityModule instance, GrowthUIAnalytics growthUIAnalytics) {
    // The module instance is not read, and every call constructs a new sender.
    return new GamesLandingPageEventSender(DataConfigId.GamesV2, growthUIAnalytics);
  }
}
