/*
 * Builds SpellingBeeLeaderboardRepository objects for Dagger from three providers: a DAO, a
 * GraphQL leaderboard data source and a mock data source from the devsettings package. create
 * stores the providers in final fields. get resolves each one in turn and hands the values to
 * newInstance, which calls the constructor. Nothing is cached, so each get produces a new
 * repository.
 */
package com.peltador.games.data.library.repositories.friends;

import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao;
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.SpellingBeeLeaderboardGraphQLDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockSpellingBeeLeaderboardDataSource;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes",

    "KotlinInternal",

    "KotlinInternalInJava"

})

public final class SpellingBeeLeaderboardRepository_Factory implements Provider<SpellingBeeLeaderboardRepository> {

  private final Provider<SpellingBeeLeaderboardDao> spellingBeeLeaderboardDaoProvider;

  private final Provider<SpellingBeeLeaderboardGraphQLDataSource> spellingBeeLeaderboardGraphQLDataSourceProvider;

  // Supplies the mock source. Because get always requests it, the repository is always built with
  // both the mock object and the real DAO and GraphQL sources.
  private final Provider<MockSpellingBeeLeaderboardDataSource> mockLeaderboardDataSourceProvider;

  private SpellingBeeLeaderboardRepository_Factory(

      Provider<SpellingBeeLeaderboardDao> spellingBeeLeaderboardDaoProvider,

      Provider<SpellingBeeLeaderboardGraphQLDataSource> spellingBeeLeaderboardGraphQLDataSourceProvider,

      Provider<MockSpellingBeeLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    this.spellingBeeLeaderboardDaoProvider = spellingBeeLeaderboardDaoProvider;

    this.spellingBeeLeaderboardGraphQLDataSourceProvider = spellingBeeLeaderboardGraphQLDataSourceProvider;

    this.mockLeaderboardDataSourceProvider = mockLeaderboardDataSourceProvider;

  }

  @Override

  public SpellingBeeLeaderboardRepository get() {

    // The providers are called in the order DAO, GraphQL source, mock source. That order matches
    // the positional parameters of newInstance and the repository constructor.
    return newInstance(spellingBeeLeaderboardDaoProvider.get(), spellingBeeLeaderboardGraphQLDataSourceProvider.get(), mockLeaderboardDataSourceProvider.get());

  }

  public static SpellingBeeLeaderboardRepository_Factory create(

      Provider<SpellingBeeLeaderboardDao> spellingBeeLeaderboardDaoProvider,

      Provider<SpellingBeeLeaderboardGraphQLDataSource> spellingBeeLeaderboardGraphQLDataSourceProvider,

      Provider<MockSpellingBeeLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    return new SpellingBeeLeaderboardRepository_Factory(spellingBeeLeaderboardDaoProvider, spellingBeeLeaderboardGraphQLDataSourceProvider, mockLeaderboardDataSourceProvider);

  }

  // Direct construction path for callers that already hold all three dependencies. No provider is
  // involved.
  public static SpellingBeeLeaderboardRepository newInstance(

      SpellingBeeLeaderboardDao spellingBeeLeaderboardDao,

      SpellingBeeLeaderboardGraphQLDataSource spellingBeeLeaderboardGraphQLDataSource,

      MockSpellingBeeLeaderboardDataSource mockLeaderboardDataSource) {

    return new SpellingBeeLeaderboardRepository(spellingBeeLeaderboardDao, spellingBeeLeaderboardGraphQLDataSource, mockLeaderboardDataSource);

  }

}
