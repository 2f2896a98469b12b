/*
 * Supplies GamesSubauthSmartLockClient from GamesSubauthModule.provideSmartLockClient, which takes
 * no arguments, so the factory needs only the module itself.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesSubauthModule_ProvideGamesSubauthSmartLockClientFactory implements Factory<GamesSubauthSmartLockClient> {
  private GamesSubauthModule module;

  public GamesSubauthModule_ProvideGamesSubauthSmartLockClientFactory(GamesSubauthModule module) {
    this.module = module;
  }

  @Override
  public GamesSubauthSmartLockClient get() {
    // Each get call invokes the module method again, so any reuse of one client has to happen in
    // the module method or around this factory.
    return proxyProvideGamesSubauthSmartLockClient(module);
  }

  public static GamesSubauthSmartLockClient proxyProvideGamesSubauthSmartLockClient(
      GamesSubauthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmartLockClient());
  }
}
