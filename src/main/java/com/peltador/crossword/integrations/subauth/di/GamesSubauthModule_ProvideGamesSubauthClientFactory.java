/*
 * Supplies GamesSubauthClient by combining a user client, a purchase client and a smart-lock
 * client through GamesSubauthModule.provideGamesSubauthClient. get takes one value from each of
 * the three providers and forwards them, with the module, to the static proxy.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthClient;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthPurchaseClient;
import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthUserClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthModule_ProvideGamesSubauthClientFactory implements Factory<GamesSubauthClient> {
  private GamesSubauthModule module;

  private Provider<GamesSubauthUserClient> userClientProvider;

  private Provider<GamesSubauthPurchaseClient> purchaseClientProvider;

  private Provider<GamesSubauthSmartLockClient> smartLockClientProvider;

  @Override
  public GamesSubauthClient get() {
    return proxyProvideGamesSubauthClient(module, userClientProvider.get(), purchaseClientProvider.get(), smartLockClientProvider.get());
  }

  public static GamesSubauthClient proxyProvideGamesSubauthClient(GamesSubauthModule instance,
      GamesSubauthUserClient userClient, GamesSubauthPurchaseClient purchaseClient,
      GamesSubauthSmartLockClient smartLockClient) {
    // The three clients are passed in user, purchase, smart-lock order to match the module method.
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGamesSubauthClient(userClient, purchaseClient, smartLockClient));
  }
}
