/*
 * Creates FriendsListGraphQLDataSource objects for injection. get pulls an ApolloClient from the
 * provider kept by create and passes it to newInstance, giving a new data source on each call.
 */
package com.peltador.games.data.library.networking.datasource.friends.management;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class FriendsListGraphQLDataSource_Factory implements Provider<FriendsListGraphQLDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private FriendsListGraphQLDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * Any exception thrown by the client provider propagates out of get before a data source is
   * built.
   */
  @Override
  public FriendsListGraphQLDataSource get() {
    return newInstance(apolloClientProvider.get());
  }

  public static FriendsListGraphQLDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new FriendsListGraphQLDataSource_Factory(apolloClientProvider);
  }

  public static FriendsListGraphQLDataSource newInstance(ApolloClient apolloClient) {
    return new FriendsListGraphQLDataSource(apolloClient);
  }
}
