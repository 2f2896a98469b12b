/*
 * Turns an ApolloClient provider into MidiLeaderboardGraphQLDataSource instances. create wraps the
 * provider, and each get call fetches a client and builds a fresh data source through newInstance.
 */
package com.peltador.games.data.library.networking.datasource.friends.leaderboards;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class MidiLeaderboardGraphQLDataSource_Factory implements Provider<MidiLeaderboardGraphQLDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private MidiLeaderboardGraphQLDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public MidiLeaderboardGraphQLDataSource get() {
    return newInstance(apolloClientProvider.get());
  }

  public static MidiLeaderboardGraphQLDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new MidiLeaderboardGraphQLDataSource_Factory(apolloClientProvider);
  }

  /**
   * Builds the data source directly when a caller already holds an ApolloClient, which is what get
   * does after it resolves the provider.
   */
  public static MidiLeaderboardGraphQLDataSource newInstance(ApolloClient apolloClient) {
    return new MidiLeaderboardGraphQLDataSource(apolloClient);
  }
}
