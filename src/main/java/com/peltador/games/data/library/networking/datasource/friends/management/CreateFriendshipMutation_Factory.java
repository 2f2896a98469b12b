/*
 * Builds CreateFriendshipMutation objects from two dependencies, an ApolloClient and a
 * SubauthDataProvider, each held behind its own provider. get resolves both, the client first, and
 * passes them to newInstance, which hands them to the mutation constructor in that order.
 */
package com.peltador.games.data.library.networking.datasource.friends.management;

import com.apollographql.apollo.ApolloClient;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class CreateFriendshipMutation_Factory implements Provider<CreateFriendshipMutation> {
  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * This field shares its name with the type it supplies, but it is a Provider of
   * SubauthDataProvider. Call get on it to reach the actual object.
   */
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private CreateFriendshipMutation_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.subauthDataProvider = subauthDataProvider;
  }

  @Override
  public CreateFriendshipMutation get() {
    return newInstance(apolloClientProvider.get(), subauthDataProvider.get());
  }

  public static CreateFriendshipMutation_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    return new CreateFriendshipMutation_Factory(apolloClientProvider, subauthDataProvider);
  }

  public static CreateFriendshipMutation newInstance(ApolloClient apolloClient,
      SubauthDataProvider subauthDataProvider) {
    return new CreateFriendshipMutation(apolloClient, subauthDataProvider);
  }
}
