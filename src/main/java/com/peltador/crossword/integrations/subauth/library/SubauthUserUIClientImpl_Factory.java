/*
 * Builds SubauthUserUIClientImpl from a single SubauthHolder. The holder provider is fixed at
 * construction, and each get() resolves it and constructs a new client through newInstance.
 */
package com.peltador.crossword.integrations.subauth.library;

import com.peltador.crossword.integrations.subauth.di.SubauthHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthUserUIClientImpl_Factory implements Factory<SubauthUserUIClientImpl> {
  /**
   * Final, so the provider given at construction is the only one this factory ever uses.
   */
  private final Provider<SubauthHolder> holderProvider;

  public SubauthUserUIClientImpl_Factory(Provider<SubauthHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static SubauthUserUIClientImpl_Factory create(Provider<SubauthHolder> holderProvider) {
    return new SubauthUserUIClientImpl_Factory(holderProvider);
  }

  @Override
  public SubauthUserUIClientImpl get() {
    // No instance is kept, so repeated calls return separate clients, each built from whatever
    // holder the provider returns.
    return newInstance(holderProvider.get());
  }

  public static SubauthUserUIClientImpl newInstance(SubauthHolder holder) {
    return new SubauthUserUIClientImpl(holder);
  }
}
