/*
 * Builds a GamesSubauthClientImpl by combining three narrower clients (a user client, a purchase
 * client and a smart-lock client), each pulled from its own provider when get() runs.
 */
package com.peltador.crossword.integrations.subauth.client;

import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl;

import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthPurchaseClient;
import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthUserClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthClientImpl_Factory implements Factory<GamesSubauthClientImpl> {
  private Provider<GamesSubauthUserClient> userClientProvider;

  private Provider<GamesSubauthPurchaseClient> purchaseClientProvider;

  private Provider<GamesSubauthSmartLockClient> smartLockClientProvider;

  @Override
  public GamesSubauthClientImpl get() {
    // Each get() fetches all three clients and returns a new composite; whether the parts are
    // shared between calls is decided by their bindings.
    return newInstance(userClientProvider.get(), purchaseClientProvider.get(), smartLockClientProvider.get());
  }

  /**
   * Argument order is user, purchase, smart lock, matching the constructor.
   */
  public static GamesSubauthClientImpl newInstance(GamesSubauthUserClient userClient,
      GamesSubauthPurchaseClient purchaseClient, GamesSubauthSmartLockClient smartLockClient) {
    return new GamesSubauthClientImpl(userClient, purchaseClient, smartLockClient);
  }
}
