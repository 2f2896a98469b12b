/*
 * Provides MiniLeaderboardGraphQLDataSource objects. The factory, made only through create, keeps
 * an ApolloClient provider and resolves it on each get before calling newInstance, so every get
 * yields a new data source.
 */
package com.peltador.games.data.library.networking.datasource.friends.leaderboards;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class MiniLeaderboardGraphQLDataSource_Factory implements Provider<MiniLeaderboardGraphQLDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private MiniLeaderboardGraphQLDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * The client is fetched at call time, not when the factory is built.
   */
  @Override
  public MiniLeaderboardGraphQLDataSource get() {
    return newInstance(apolloClientProvider.get());
  }

  public static MiniLeaderboardGraphQLDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new MiniLeaderboardGraphQLDataSource_Factory(apolloClientProvider);
  }

  public static MiniLeaderboardGraphQLDataSource newInstance(ApolloClient apolloClient) {
    return new MiniLeaderboardGraphQLDataSource(apolloClient);
  }
}
