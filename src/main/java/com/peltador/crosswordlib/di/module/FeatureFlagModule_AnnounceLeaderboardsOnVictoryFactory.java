/*
 * Supplies the leaderboard-announcement flag as a Boolean by handing a FeatureFlagProvider to
 * FeatureFlagModule. get() resolves the provider and then delegates to the static method, which
 * holds the only real call and can also be used without a factory instance.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FeatureFlagModule_AnnounceLeaderboardsOnVictoryFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  /**
   * Read on each get() rather than in the constructor, so nothing is cached between calls.
   */
  private final Provider<FeatureFlagProvider> providerProvider;

  public FeatureFlagModule_AnnounceLeaderboardsOnVictoryFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Boolean get() {
    return announceLeaderboardsOnVictory(module, providerProvider.get());
  }

  public static boolean announceLeaderboardsOnVictory(FeatureFlagModule instance,
      FeatureFlagProvider provider) {
    return instance.isAnnounceLeaderboardsOnVictoryEnabled(provider);
  }
}
