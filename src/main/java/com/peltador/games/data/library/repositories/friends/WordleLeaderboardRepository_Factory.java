/*
 * Builds WordleLeaderboardRepository objects for Dagger from three providers: a DAO, a GraphQL
 * leaderboard data source and a mock data source from the devsettings package. create captures the
 * providers. get resolves all three on each call and passes them to newInstance, which calls the
 * constructor. No instance is kept, so every get returns a new repository.
 */
package com.peltador.games.data.library.repositories.friends;

import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao;
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.WordleLeaderboardGraphQLDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockWordleLeaderboardDataSource;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes",

    "KotlinInternal",

    "KotlinInternalInJava"

})

public final class WordleLeaderboardRepository_Factory implements Provider<WordleLeaderboardRepository> {

  private final Provider<WordleLeaderboardDao> wordleLeaderboardDaoProvider;

  private final Provider<WordleLeaderboardGraphQLDataSource> wordleLeaderboardGraphQLDataSourceProvider;

  // Supplies the mock source. It is requested on every get, so the repository always receives the
  // mock object next to the real sources.
  private final Provider<MockWordleLeaderboardDataSource> mockLeaderboardDataSourceProvider;

  private WordleLeaderboardRepository_Factory(

      Provider<WordleLeaderboardDao> wordleLeaderboardDaoProvider,

      Provider<WordleLeaderboardGraphQLDataSource> wordleLeaderboardGraphQLDataSourceProvider,

      Provider<MockWordleLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    this.wordleLeaderboardDaoProvider = wordleLeaderboardDaoProvider;

    this.wordleLeaderboardGraphQLDataSourceProvider = wordleLeaderboardGraphQLDataSourceProvider;

    this.mockLeaderboardDataSourceProvider = mockLeaderboardDataSourceProvider;

  }

  @Override

  public WordleLeaderboardRepository get() {

    // The three values are resolved left to right, as DAO, GraphQL source, mock source. They are
    // passed on by position, so their order must match the constructor's parameters.
    return newInstance(wordleLeaderboardDaoProvider.get(), wordleLeaderboardGraphQLDataSourceProvider.get(), mockLeaderboardDataSourceProvider.get());

  }

  public static WordleLeaderboardRepository_Factory create(

      Provider<WordleLeaderboardDao> wordleLeaderboardDaoProvider,

      Provider<WordleLeaderboardGraphQLDataSource> wordleLeaderboardGraphQLDataSourceProvider,

      Provider<MockWordleLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    return new WordleLeaderboardRepository_Factory(wordleLeaderboardDaoProvider, wordleLeaderboardGraphQLDataSourceProvider, mockLeaderboardDataSourceProvider);

  }

  // Static construction path that bypasses the providers, for callers that already hold the three
  // dependencies.
  public static WordleLeaderboardRepository newInstance(

      WordleLeaderboardDao wordleLeaderboardDao,

      WordleLeaderboardGraphQLDataSource wordleLeaderboardGraphQLDataSource,

      MockWordleLeaderboardDataSource mockLeaderboardDataSource) {

    return new WordleLeaderboardRepository(wordleLeaderboardDao, wordleLeaderboardGraphQLDataSource, mockLeaderboardDataSource);

  }

}
