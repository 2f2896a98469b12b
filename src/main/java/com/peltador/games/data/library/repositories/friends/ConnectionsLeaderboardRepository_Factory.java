/*
 * Builds ConnectionsLeaderboardRepository objects for Dagger from a Room-style DAO, a GraphQL
 * leaderboard data source and a mock data source from the devsettings package. create captures
 * three providers. get resolves all three on each call and hands them to newInstance, which calls
 * the constructor. No repository is cached here, so every get yields a new instance.
 */
package com.peltador.games.data.library.repositories.friends;

import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao;
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.ConnectionsLeaderboardGraphQLDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockConnectionsLeaderboardDataSource;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes",

    "KotlinInternal",

    "KotlinInternalInJava"

})

public final class ConnectionsLeaderboardRepository_Factory implements Provider<ConnectionsLeaderboardRepository> {

  private final Provider<ConnectionsLeaderboardDao> connectionsLeaderboardDaoProvider;

  private final Provider<ConnectionsLeaderboardGraphQLDataSource> connectionsLeaderboardGraphQLDataSourceProvider;

  // Supplies the mock source. It is resolved on every get, alongside the DAO and GraphQL source,
  // so the repository always receives the mock object as well as the real sources.
  private final Provider<MockConnectionsLeaderboardDataSource> mockLeaderboardDataSourceProvider;

  private ConnectionsLeaderboardRepository_Factory(

      Provider<ConnectionsLeaderboardDao> connectionsLeaderboardDaoProvider,

      Provider<ConnectionsLeaderboardGraphQLDataSource> connectionsLeaderboardGraphQLDataSourceProvider,

      Provider<MockConnectionsLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    this.connectionsLeaderboardDaoProvider = connectionsLeaderboardDaoProvider;

    this.connectionsLeaderboardGraphQLDataSourceProvider = connectionsLeaderboardGraphQLDataSourceProvider;

    this.mockLeaderboardDataSourceProvider = mockLeaderboardDataSourceProvider;

  }

  @Override

  public ConnectionsLeaderboardRepository get() {

    // The three provider calls run left to right: DAO, GraphQL source, mock source. Their values
    // go positionally into newInstance, so reordering the parameters here or in the constructor
    // would mismatch them.
    return newInstance(connectionsLeaderboardDaoProvider.get(), connectionsLeaderboardGraphQLDataSourceProvider.get(), mockLeaderboardDataSourceProvider.get());

  }

  public static ConnectionsLeaderboardRepository_Factory create(

      Provider<ConnectionsLeaderboardDao> connectionsLeaderboardDaoProvider,

      Provider<ConnectionsLeaderboardGraphQLDataSource> connectionsLeaderboardGraphQLDataSourceProvider,

      Provider<MockConnectionsLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    return new ConnectionsLeaderboardRepository_Factory(connectionsLeaderboardDaoProvider, connectionsLeaderboardGraphQLDataSourceProvider, mockLeaderboardDataSourceProvider);

  }

  // Direct construction path with no providers involved. The parameter order is DAO, GraphQL
  // source, mock source.
  public static ConnectionsLeaderboardRepository newInstance(

      ConnectionsLeaderboardDao connectionsLeaderboardDao,

      ConnectionsLeaderboardGraphQLDataSource connectionsLeaderboardGraphQLDataSource,

      MockConnectionsLeaderboardDataSource mockLeaderboardDataSource) {

    return new ConnectionsLeaderboardRepository(connectionsLeaderboardDao, connectionsLeaderboardGraphQLDataSource, mockLeaderboardDataSource);

  }

}
