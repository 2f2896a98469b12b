/*
 * Supplies GrowthUIAuth by passing a GamesSubauthClient and a CoroutineScope to
 * GrowthUIModule.INSTANCE.provideGrowthUIAuth. Both inputs come from Providers resolved on each
 * get(), client first, and the static method null-checks what the module returns.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.growthui.common.adapters.GrowthUIAuth;
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GrowthUIModule_ProvidesGrowthUIAuthFactory implements Factory<GrowthUIAuth> {
  private final Provider<GamesSubauthClient> clientProvider;

  /**
   * Whichever CoroutineScope the graph binds is handed straight through; this factory neither
   * creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public GrowthUIModule_ProvidesGrowthUIAuthFactory(Provider<GamesSubauthClient> clientProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.clientProvider = clientProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GrowthUIAuth get() {
    return providesGrowthUIAuth(clientProvider.get(), scopeProvider.get());
  }

  public static GrowthUIAuth providesGrowthUIAuth(GamesSubauthClient client,
      CoroutineScope scope) {
    // A null GrowthUIAuth raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GrowthUIModule.INSTANCE.provideGrowthUIAuth(client, scope));
  }
}
