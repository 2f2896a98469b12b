/*
 * Provides MobileGamesHub by calling GameDataModule.Companion.provideMobileGamesHub with a DAO and
 * a network API. Unlike the other module factories here, it holds no module instance, because the
 * provides method is on the companion object and is reached statically.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.data.library.database.dao.GamesHubDatabaseDao;
import com.peltador.crossword.data.library.networking.api.GamesHubNetworkAPI;
import com.peltador.crosswordlib.models.MobileGamesHub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameDataModule_Companion_ProvideMobileGamesHubFactory
    implements Factory<MobileGamesHub> {
  private Provider<GamesHubDatabaseDao> daoProvider;

  private Provider<GamesHubNetworkAPI> apiProvider;

  public GameDataModule_Companion_ProvideMobileGamesHubFactory(
      Provider<GamesHubDatabaseDao> daoProvider, Provider<GamesHubNetworkAPI> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MobileGamesHub get() {
    return provideMobileGamesHub(daoProvider.get(), apiProvider.get());
  }

  public static MobileGamesHub provideMobileGamesHub(GamesHubDatabaseDao dao,
      GamesHubNetworkAPI api) {
    // The result is null-checked here, whereas MobileGamesHub_Factory builds the same type
    // directly through its constructor without such a check.
    return Preconditions.checkNotNullFromProvides(GameDataModule.Companion.provideMobileGamesHub(dao, api));
  }
}
