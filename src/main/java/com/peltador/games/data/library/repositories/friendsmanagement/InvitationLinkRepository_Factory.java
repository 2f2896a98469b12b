/*
 * Supplies InvitationLinkRepository instances built from a FriendsTabNetworkAPI and a
 * SubauthDataProvider. get resolves both providers on every call and passes them to newInstance,
 * which calls the constructor, so each call yields a separate repository.
 */
package com.peltador.games.data.library.repositories.friendsmanagement;

import com.peltador.games.data.library.networking.api.FriendsTabNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class InvitationLinkRepository_Factory implements Provider<InvitationLinkRepository> {
  private final Provider<FriendsTabNetworkAPI> friendsTabNetworkAPIProvider;

  /**
   * Unlike the other field, this one drops the Provider suffix from its name, but it still holds a
   * Provider<SubauthDataProvider>. get calls get on it to obtain the actual SubauthDataProvider.
   */
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private InvitationLinkRepository_Factory(Provider<FriendsTabNetworkAPI> friendsTabNetworkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    this.friendsTabNetworkAPIProvider = friendsTabNetworkAPIProvider;
    this.subauthDataProvider = subauthDataProvider;
  }

  @Override
  public InvitationLinkRepository get() {
    return newInstance(friendsTabNetworkAPIProvider.get(), subauthDataProvider.get());
  }

  public static InvitationLinkRepository_Factory create(
      Provider<FriendsTabNetworkAPI> friendsTabNetworkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    return new InvitationLinkRepository_Factory(friendsTabNetworkAPIProvider, subauthDataProvider);
  }

  public static InvitationLinkRepository newInstance(FriendsTabNetworkAPI friendsTabNetworkAPI,
      SubauthDataProvider subauthDataProvider) {
    return new InvitationLinkRepository(friendsTabNetworkAPI, subauthDataProvider);
  }
}
