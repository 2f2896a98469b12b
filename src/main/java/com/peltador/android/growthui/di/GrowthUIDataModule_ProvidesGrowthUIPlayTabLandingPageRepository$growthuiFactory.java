/*
 * Builds the play-tab landing-page repository from the PlayTab entry of an injected repository
 * map, wrapping it with the subscription status and a false flag.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.GamesLandingPageConfigRepository;
import com.peltador.android.growthui.landingpage.data.games.GamesRemoteConfigRepository;

import dagger.internal.Provider;

import java.util.Map;
import java.util.Objects;

public abstract class GrowthUIDataModule_ProvidesGrowthUIPlayTabLandingPageRepository$growthuiFactory implements Provider {

  public static GamesLandingPageConfigRepository providePlayTabLandingPageConfigRepository(GrowthUISubscription subscriptionStatus, GrowthUIDataModule instance, Map map) {
    // requireNonNull throws NullPointerException when the map has no PlayTab entry, and because
    // the map is a raw type, the value is cast before use.
    Object repository = Objects.requireNonNull(map.get(DataConfigId.PlayTab));
    return new GamesLandingPageConfigRepository((GamesRemoteConfigRepository) repository, subscriptionStatus, false);
  }
}
