/*
 * Exposes the concrete SubauthClientImpl under the SubauthClient interface by passing it to
 * SubauthBridgeModule.instance.provideSubauthClient, which decides what object is returned.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthClientImpl;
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
public final class SubauthBridgeModule_ProvideSubauthClientFactory implements Factory<SubauthClient> {
  /**
   * This field is set once by the constructor. Every get asks it for the implementation object
   * before calling the module.
   */
  private final Provider<SubauthClientImpl> subauthClientImplProvider;

  public SubauthBridgeModule_ProvideSubauthClientFactory(Provider<SubauthClientImpl> subauthClientImplProvider) {
    this.subauthClientImplProvider = subauthClientImplProvider;
  }

  @Override
  public SubauthClient get() {
    return proxyProvideSubauthClient(subauthClientImplProvider.get());
  }

  public static SubauthClient proxyProvideSubauthClient(SubauthClientImpl subauthClientImpl) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(SubauthBridgeModule.instance.provideSubauthClient(subauthClientImpl));
  }
}
