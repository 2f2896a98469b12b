/*
 * Supplies the acquisition feature-flag source. The source gets a callable reference to the
 * injected subscription client's isSubscribedForGames method instead of a boolean computed at
 * construction time.
 */
package com.peltador.games.integrations.statsig.di;

import com.peltador.games.featureflag.FeatureFlagSource;
import com.peltador.games.integrations.statsig.DuolingoAcquisitionFeatureFlagSource;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.Provider;

public abstract class StatsigModule_ProvideDuolingoAcquisitionFeatureFlagSourceFactory implements Provider {
  public static DuolingoAcquisitionFeatureFlagSource provideDuolingoAcquisitionFeatureFlagSource(
      SubauthClient subauthClient) {
    FeatureFlagSource.Priority priority = FeatureFlagSource.Priority.Medium;
    // Reference to SubauthClient::isSubscribedForGames
    StatsigModule$provideDuolingoAcquisitionFeatureFlagSource$1 isSubscribed =
        new StatsigModule$provideDuolingoAcquisitionFeatureFlagSource$1(0, subauthClient, SubauthClient.class,
            "isSubscribedForGames", "isSubscribedForGames()Z", 0);
    return new DuolingoAcquisitionFeatureFlagSource(isSubscribed);
  }
}
