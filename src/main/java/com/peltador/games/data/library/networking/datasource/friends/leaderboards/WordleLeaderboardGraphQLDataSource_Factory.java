/*
 * Supplies WordleLeaderboardGraphQLDataSource objects to dependency injection. get resolves the
 * stored ApolloClient provider and hands the client to newInstance, which builds one new data
 * source per call.
 */
package com.peltador.games.data.library.networking.datasource.friends.leaderboards;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class WordleLeaderboardGraphQLDataSource_Factory implements Provider<WordleLeaderboardGraphQLDataSource> {
  /**
   * This is the only dependency. The constructor is private, so it can be set only through create.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private WordleLeaderboardGraphQLDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public WordleLeaderboardGraphQLDataSource get() {
    return newInstance(apolloClientProvider.get());
  }

  public static WordleLeaderboardGraphQLDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new WordleLeaderboardGraphQLDataSource_Factory(apolloClientProvider);
  }

  public static WordleLeaderboardGraphQLDataSource newInstance(ApolloClient apolloClient) {
    return new WordleLeaderboardGraphQLDataSource(apolloClient);
  }
}
