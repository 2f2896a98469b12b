/*
 * Builds a GamesSubauthClientImpl from a user client and a purchase client after checking that the
 * module and both clients are non-null.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl;
import com.peltador.games.integrations.subauth.client.api.GamesSubauthPurchaseClient;
import com.peltador.games.integrations.subauth.client.api.GamesSubauthUserClient;

import dagger.internal.Provider;

public abstract class GamesSubauthModule_ProvideGamesSubauthClientFactory implements Provider {

  public static GamesSubauthClientImpl provideGamesSubauthClient(
      GamesSubauthModule instance,
      GamesSubauthUserClient gamesSubauthUserClient,
      GamesSubauthPurchaseClient gamesSubauthPurchaseClient) {
    // getClass throws NullPointerException on null, so a null argument fails here before any
    // client is built. The module takes part only in this check.
    instance.getClass();
    gamesSubauthUserClient.getClass();
    gamesSubauthPurchaseClient.getClass();
    return new GamesSubauthClientImpl(gamesSubauthUserClient, gamesSubauthPurchaseClient);
  }
}
