/*
 * Produces BlockFriendMutation objects. get asks the stored provider for an ApolloClient and
 * passes it to newInstance, which calls the BlockFriendMutation constructor, so repeated get calls
 * give separate instances.
 */
package com.peltador.games.data.library.networking.datasource.friends.management;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Provider;

public final class BlockFriendMutation_Factory implements Provider<BlockFriendMutation> {
  private final Provider<ApolloClient> apolloClientProvider;

  private BlockFriendMutation_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public BlockFriendMutation get() {
    return newInstance(apolloClientProvider.get());
  }

  /**
   * Wraps the provider without resolving it. The constructor is private, so factories come only
   * from here.
   */
  public static BlockFriendMutation_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new BlockFriendMutation_Factory(apolloClientProvider);
  }

  public static BlockFriendMutation newInstance(ApolloClient apolloClient) {
    return new BlockFriendMutation(apolloClient);
  }
}
