/*
 * Creates SpellingBeeLeaderboardGraphQLDataSource instances from an ApolloClient. create captures
 * a client provider, and get resolves it and forwards the client to newInstance, which runs the
 * data source constructor.
 */
package com.peltador.games.data.library.networking.datasource.friends.leaderboards;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class SpellingBeeLeaderboardGraphQLDataSource_Factory implements Provider<SpellingBeeLeaderboardGraphQLDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private SpellingBeeLeaderboardGraphQLDataSource_Factory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SpellingBeeLeaderboardGraphQLDataSource get() {
    return newInstance(apolloClientProvider.get());
  }

  /**
   * Because only the provider is stored, building the factory does not need a client to exist yet.
   * The lookup happens each time get runs.
   */
  public static SpellingBeeLeaderboardGraphQLDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new SpellingBeeLeaderboardGraphQLDataSource_Factory(apolloClientProvider);
  }

  public static SpellingBeeLeaderboardGraphQLDataSource newInstance(ApolloClient apolloClient) {
    return new SpellingBeeLeaderboardGraphQLDataSource(apolloClient);
  }
}
