/*
 * Builds the GamesV2 landing-page repository from the GamesV2 entry of an injected map of
 * remote-config repositories, combined with the subscription status and a false flag.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.GamesLandingPageConfigRepository;
import com.peltador.android.growthui.landingpage.data.games.GamesRemoteConfigRepository;

import dagger.internal.Provider;

import java.util.Map;
import java.util.Objects;

public abstract class GrowthUIDataModule_ProvidesGrowthUIGamesV2LandingPageRepository$growthuiFactory implements Provider {

  public static GamesLandingPageConfigRepository provideGamesV2LandingPageConfigRepository(GrowthUISubscription subscriptionStatus, GrowthUIDataModule instance, Map map) {
    // A missing GamesV2 entry throws NullPointerException here, and a value that is not a
    // GamesRemoteConfigRepository fails the cast on the next line.
    Object repository = Objects.requireNonNull(map.get(DataConfigId.GamesV2));
    return new GamesLandingPageConfigRepository((GamesRemoteConfigRepository) repository, subscriptionStatus, false);
  }
}
