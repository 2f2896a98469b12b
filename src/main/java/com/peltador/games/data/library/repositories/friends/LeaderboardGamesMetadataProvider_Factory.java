/*
 * Supplies LeaderboardGamesMetadataProvider objects for Dagger. The class needs no dependencies.
 * create always returns the single factory held by InstanceHolder, and get builds a fresh metadata
 * provider on each call.
 */
package com.peltador.games.data.library.repositories.friends;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes"

})

public final class LeaderboardGamesMetadataProvider_Factory implements Provider<LeaderboardGamesMetadataProvider> {

  @Override

  public LeaderboardGamesMetadataProvider get() {

    return newInstance();

  }

  public static LeaderboardGamesMetadataProvider_Factory create() {

    return InstanceHolder.INSTANCE;

  }

  public static LeaderboardGamesMetadataProvider newInstance() {

    return new LeaderboardGamesMetadataProvider();

  }

  // The JVM initializes this nested holder only on first access, so the shared factory is created
  // on the first create call.
  public static final class InstanceHolder {

    static final LeaderboardGamesMetadataProvider_Factory INSTANCE = new LeaderboardGamesMetadataProvider_Factory();

    private InstanceHolder() {}

  }

}
