/*
 * Supplies ConnectionsLeaderboardGraphQLDataSource objects to the injection graph. get reads an
 * ApolloClient from the stored provider and passes it to newInstance, which wraps the client in a
 * new data source.
 */
package com.peltador.games.data.library.networking.datasource.friends.leaderboards;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class ConnectionsLeaderboardGraphQLDataSource_Factory implements Provider<ConnectionsLeaderboardGraphQLDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private ConnectionsLeaderboardGraphQLDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ConnectionsLeaderboardGraphQLDataSource get() {
    return newInstance(apolloClientProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain a factory. It
   * stores the provider without calling it, so the client is not looked up until get runs.
   */
  public static ConnectionsLeaderboardGraphQLDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ConnectionsLeaderboardGraphQLDataSource_Factory(apolloClientProvider);
  }

  public static ConnectionsLeaderboardGraphQLDataSource newInstance(ApolloClient apolloClient) {
    return new ConnectionsLeaderboardGraphQLDataSource(apolloClient);
  }
}
