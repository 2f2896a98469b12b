/*
 * Supplies PurrLoginManager instances to Dagger. On each get call it resolves four providers (the
 * games Purr client, the subauth data, a coroutine scope and a coroutine dispatcher) and passes
 * them to newInstance, which calls the manager's constructor.
 */
package com.peltador.crossword.integrations.purr.client;

import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrLoginManager_Factory implements Factory<PurrLoginManager> {
  private Provider<GamesPurrClient> gamesPurrClientProvider;

  private Provider<PurrSubauthDataProvider> subauthDataProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  @Override
  public PurrLoginManager get() {
    return newInstance(gamesPurrClientProvider.get(), subauthDataProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point that builds a new manager from already-resolved dependencies without going
   * through providers; nothing is cached between calls.
   */
  public static PurrLoginManager newInstance(GamesPurrClient gamesPurrClient,
      PurrSubauthDataProvider subauthData, CoroutineScope coroutineScope,
      CoroutineDispatcher coroutineDispatcher) {
    return new PurrLoginManager(gamesPurrClient, subauthData, coroutineScope, coroutineDispatcher);
  }
}
