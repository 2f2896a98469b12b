/*
 * Produces RemoveFriendMutation instances. get resolves an ApolloClient provider and passes the
 * client to newInstance, which calls the mutation constructor.
 */
package com.peltador.games.data.library.networking.datasource.friends.management;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class RemoveFriendMutation_Factory implements Provider<RemoveFriendMutation> {
  private final Provider<ApolloClient> apolloClientProvider;

  private RemoveFriendMutation_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * The client is looked up on each call, so a provider that returns different clients gives each
   * mutation its own client.
   */
  @Override
  public RemoveFriendMutation get() {
    return newInstance(apolloClientProvider.get());
  }

  public static RemoveFriendMutation_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new RemoveFriendMutation_Factory(apolloClientProvider);
  }

  public static RemoveFriendMutation newInstance(ApolloClient apolloClient) {
    return new RemoveFriendMutation(apolloClient);
  }
}
