/*
 * Supplies PurrSubauthDataProvider by passing the subauth client to
 * GamesSubauthModule.providePurrSubauthDataProvider. The factory's name says cookie provider, but
 * the module method it calls is the data-provider one.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthModule_ProvidePURRSubauthCookieProviderFactory implements Factory<PurrSubauthDataProvider> {
  private GamesSubauthModule module;

  private Provider<SubauthClient> subauthClientProvider;

  @Override
  public PurrSubauthDataProvider get() {
    // Each call takes the current subauth client from its provider and then delegates to the
    // static proxy.
    return proxyProvidePURRSubauthCookieProvider(module, subauthClientProvider.get());
  }

  public static PurrSubauthDataProvider proxyProvidePURRSubauthCookieProvider(
      GamesSubauthModule instance, SubauthClient subauthClient) {
    // A null return from the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePurrSubauthDataProvider(subauthClient));
  }
}
