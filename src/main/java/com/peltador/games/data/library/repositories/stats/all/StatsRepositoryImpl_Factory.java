/*
 * Creates StatsRepositoryImpl objects from four providers: a GameNetworkAPI, a
 * SubauthDataProvider, and two DataStore instances, one typed for PlayerStatsEntity and one for
 * GamesStatsBadgesEntity. The create method stores the providers, and each get call reads one
 * value from every provider and passes them to newInstance, which runs the repository constructor,
 * so every get yields a new repository.
 */
package com.peltador.games.data.library.repositories.stats.all;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity;
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity;

import dagger.internal.Provider;

public final class StatsRepositoryImpl_Factory implements Provider<StatsRepositoryImpl> {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  /**
   * The two DataStore providers differ only in their element type, so the generics stop the player
   * stats store and the badges store from being swapped when wiring.
   */
  private final Provider<DataStore<PlayerStatsEntity>> statsDataStoreProvider;

  private final Provider<DataStore<GamesStatsBadgesEntity>> statsBadgesDataStoreProvider;

  private StatsRepositoryImpl_Factory(Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<DataStore<PlayerStatsEntity>> statsDataStoreProvider,
      Provider<DataStore<GamesStatsBadgesEntity>> statsBadgesDataStoreProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.statsDataStoreProvider = statsDataStoreProvider;
    this.statsBadgesDataStoreProvider = statsBadgesDataStoreProvider;
  }

  @Override
  public StatsRepositoryImpl get() {
    // Values are fetched in parameter order, network API first and badges store last; an exception
    // from any provider stops the later ones and no repository is built.
    return newInstance(gameNetworkAPIProvider.get(), subauthDataProvider.get(), statsDataStoreProvider.get(), statsBadgesDataStoreProvider.get());
  }

  public static StatsRepositoryImpl_Factory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<DataStore<PlayerStatsEntity>> statsDataStoreProvider,
      Provider<DataStore<GamesStatsBadgesEntity>> statsBadgesDataStoreProvider) {
    return new StatsRepositoryImpl_Factory(gameNetworkAPIProvider, subauthDataProvider, statsDataStoreProvider, statsBadgesDataStoreProvider);
  }

  public static StatsRepositoryImpl newInstance(GameNetworkAPI gameNetworkAPI,
      SubauthDataProvider subauthDataProvider,
      DataStore<PlayerStatsEntity> statsDataStore,
      DataStore<GamesStatsBadgesEntity> statsBadgesDataStore) {
    return new StatsRepositoryImpl(gameNetworkAPI, subauthDataProvider, statsDataStore, statsBadgesDataStore);
  }
}
