/*
 * Builds MiniLeaderboardRepository objects for Dagger from three providers: a DAO, a GraphQL
 * leaderboard data source and a mock data source from the devsettings package. create captures the
 * providers. get resolves all three and passes them to newInstance, which calls the constructor.
 * The factory keeps no repository, so each get call yields a new one.
 */
package com.peltador.games.data.library.repositories.friends;

import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao;
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.MiniLeaderboardGraphQLDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockMiniLeaderboardDataSource;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes",

    "KotlinInternal",

    "KotlinInternalInJava"

})

public final class MiniLeaderboardRepository_Factory implements Provider<MiniLeaderboardRepository> {

  private final Provider<MiniLeaderboardDao> miniLeaderboardDaoProvider;

  private final Provider<MiniLeaderboardGraphQLDataSource> miniLeaderboardGraphQLDataSourceProvider;

  // Supplies the mock source. It is resolved on every get, so the repository is always constructed
  // with the mock object alongside the real DAO and GraphQL source.
  private final Provider<MockMiniLeaderboardDataSource> mockLeaderboardDataSourceProvider;

  private MiniLeaderboardRepository_Factory(

      Provider<MiniLeaderboardDao> miniLeaderboardDaoProvider,

      Provider<MiniLeaderboardGraphQLDataSource> miniLeaderboardGraphQLDataSourceProvider,

      Provider<MockMiniLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    this.miniLeaderboardDaoProvider = miniLeaderboardDaoProvider;

    this.miniLeaderboardGraphQLDataSourceProvider = miniLeaderboardGraphQLDataSourceProvider;

    this.mockLeaderboardDataSourceProvider = mockLeaderboardDataSourceProvider;

  }

  @Override

  public MiniLeaderboardRepository get() {

    // The three provider calls run left to right, and their results go positionally into
    // newInstance. Reordering the constructor's parameters would therefore mismatch them.
    return newInstance(miniLeaderboardDaoProvider.get(), miniLeaderboardGraphQLDataSourceProvider.get(), mockLeaderboardDataSourceProvider.get());

  }

  public static MiniLeaderboardRepository_Factory create(

      Provider<MiniLeaderboardDao> miniLeaderboardDaoProvider,

      Provider<MiniLeaderboardGraphQLDataSource> miniLeaderboardGraphQLDataSourceProvider,

      Provider<MockMiniLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    return new MiniLeaderboardRepository_Factory(miniLeaderboardDaoProvider, miniLeaderboardGraphQLDataSourceProvider, mockLeaderboardDataSourceProvider);

  }

  // Static construction path that skips the providers. The parameter order is DAO, GraphQL source,
  // mock source.
  public static MiniLeaderboardRepository newInstance(

      MiniLeaderboardDao miniLeaderboardDao,

      MiniLeaderboardGraphQLDataSource miniLeaderboardGraphQLDataSource,

      MockMiniLeaderboardDataSource mockLeaderboardDataSource) {

    return new MiniLeaderboardRepository(miniLeaderboardDao, miniLeaderboardGraphQLDataSource, mockLeaderboardDataSource);

  }

}
