/*
 * Builds MobileGamesHub by calling its constructor with a GamesHubDatabaseDao and a
 * GamesHubNetworkAPI. Each is fetched from its provider on every get(), so each call yields a new
 * hub object.
 */
package com.peltador.crosswordlib.models;

import com.peltador.crossword.data.library.database.dao.GamesHubDatabaseDao;
import com.peltador.crossword.data.library.networking.api.GamesHubNetworkAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileGamesHub_Factory implements Factory<MobileGamesHub> {
  private Provider<GamesHubDatabaseDao> daoProvider;

  private Provider<GamesHubNetworkAPI> apiProvider;

  public MobileGamesHub_Factory(Provider<GamesHubDatabaseDao> daoProvider,
      Provider<GamesHubNetworkAPI> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MobileGamesHub get() {
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  /**
   * Arguments go to the constructor in dao-then-api order. No null check is needed, since a
   * constructor cannot return null.
   */
  public static MobileGamesHub newInstance(GamesHubDatabaseDao dao, GamesHubNetworkAPI api) {
    return new MobileGamesHub(dao, api);
  }
}
