/*
 * Turns a GamesSubauthClient into the SubauthRxJavaClient handed out to its users, via
 * GamesSubauthModule.provideSubauthRxJavaClient.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthModule_ProvideSubauthRxJavaClientFactory implements Factory<SubauthRxJavaClient> {
  private GamesSubauthModule module;

  private Provider<GamesSubauthClient> gamesSubauthClientProvider;

  @Override
  public SubauthRxJavaClient get() {
    // The GamesSubauthClient comes from its own provider on every call, so building the Rx client
    // first triggers building or looking up that client.
    return proxyProvideSubauthRxJavaClient(module, gamesSubauthClientProvider.get());
  }

  public static SubauthRxJavaClient proxyProvideSubauthRxJavaClient(GamesSubauthModule instance,
      GamesSubauthClient gamesSubauthClient) {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSubauthRxJavaClient(gamesSubauthClient));
  }
}
