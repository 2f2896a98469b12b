/*
 * Supplies FriendInvitationGraphQLDataSource instances. create stores an ApolloClient provider,
 * and each get resolves it and calls newInstance, which builds a new data source around that
 * client.
 */
package com.peltador.games.data.library.networking.datasource.friends.management;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class FriendInvitationGraphQLDataSource_Factory implements Provider<FriendInvitationGraphQLDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private FriendInvitationGraphQLDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public FriendInvitationGraphQLDataSource get() {
    return newInstance(apolloClientProvider.get());
  }

  public static FriendInvitationGraphQLDataSource_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new FriendInvitationGraphQLDataSource_Factory(apolloClientProvider);
  }

  /**
   * Lets a caller that already has an ApolloClient build the data source directly, without going
   * through the provider.
   */
  public static FriendInvitationGraphQLDataSource newInstance(ApolloClient apolloClient) {
    return new FriendInvitationGraphQLDataSource(apolloClient);
  }
}
