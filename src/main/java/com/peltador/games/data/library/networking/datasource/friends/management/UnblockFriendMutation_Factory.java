/*
 * Provides UnblockFriendMutation objects. The factory from create holds an ApolloClient provider,
 * and get resolves it and forwards the client to newInstance, which builds a new mutation.
 */
package com.peltador.games.data.library.networking.datasource.friends.management;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class UnblockFriendMutation_Factory implements Provider<UnblockFriendMutation> {
  private final Provider<ApolloClient> apolloClientProvider;

  private UnblockFriendMutation_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UnblockFriendMutation get() {
    return newInstance(apolloClientProvider.get());
  }

  /**
   * This is the only entry point for a factory, since the constructor is private. The provider
   * stays unresolved until get runs.
   */
  public static UnblockFriendMutation_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new UnblockFriendMutation_Factory(apolloClientProvider);
  }

  public static UnblockFriendMutation newInstance(ApolloClient apolloClient) {
    return new UnblockFriendMutation(apolloClient);
  }
}
