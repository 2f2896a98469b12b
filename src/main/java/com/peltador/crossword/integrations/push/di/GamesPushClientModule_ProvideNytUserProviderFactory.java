/*
 * Dagger factory for NYTUserProvider. It gives the module a SubauthRxJavaClient and a
 * CoroutineScope, and the provider it returns becomes one of PushManagerImpl's dependencies.
 */
package com.peltador.crossword.integrations.push.di;

import com.peltador.android.internal.pushmessaging.provider.NYTUserProvider;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvideNytUserProviderFactory implements Factory<NYTUserProvider> {
  private GamesPushClientModule module;

  private Provider<SubauthRxJavaClient> subauthRxJavaClientProvider;

  private Provider<CoroutineScope> scopeProvider;

  public static NYTUserProvider provideNytUserProvider(GamesPushClientModule gamesPushClientModule,
      SubauthRxJavaClient subauthRxJavaClient, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.provideNytUserProvider(subauthRxJavaClient, scope));
  }

  @Override
  public NYTUserProvider get() {
    // The client is resolved before the scope, matching the parameter order of the module method.
    return provideNytUserProvider(module, subauthRxJavaClientProvider.get(), scopeProvider.get());
  }
}
