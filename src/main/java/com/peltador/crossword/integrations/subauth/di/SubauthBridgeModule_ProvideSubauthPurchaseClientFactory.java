/*
 * Binds the SubauthPurchaseClient interface to the SubauthPurchaseClientImpl from its provider,
 * through the module's provideSubauthPurchaseClient. The implementation's own dependencies are
 * assembled in its separate binding.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl;
import com.peltador.crossword.integrations.subauth.library.api.SubauthPurchaseClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthPurchaseClientFactory implements Factory<SubauthPurchaseClient> {
  private Provider<SubauthPurchaseClientImpl> implProvider;

  public static SubauthPurchaseClient provideSubauthPurchaseClient(
      SubauthPurchaseClientImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthPurchaseClient(impl));
  }

  @Override
  public SubauthPurchaseClient get() {
    // Each call resolves the implementation again; any sharing depends on how that provider is
    // scoped.
    return provideSubauthPurchaseClient(implProvider.get());
  }
}
