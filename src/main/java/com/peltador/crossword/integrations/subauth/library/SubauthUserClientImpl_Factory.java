/*
 * Builds SubauthUserClientImpl from a single SubauthHolder. create() or the constructor wraps a
 * holder provider in a factory, and get() resolves that provider on every call.
 */
package com.peltador.crossword.integrations.subauth.library;

import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl;

import com.peltador.crossword.integrations.subauth.di.SubauthHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthUserClientImpl_Factory implements Factory<SubauthUserClientImpl> {
  private Provider<SubauthHolder> holderProvider;

  /**
   * Stores the provider itself, not a holder, so the holder is only resolved when get() runs.
   */
  public SubauthUserClientImpl_Factory(Provider<SubauthHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  /**
   * Static creation path, equivalent to calling the constructor with the same provider.
   */
  public static SubauthUserClientImpl_Factory create(Provider<SubauthHolder> holderProvider) {
    return new SubauthUserClientImpl_Factory(holderProvider);
  }

  @Override
  public SubauthUserClientImpl get() {
    return newInstance(holderProvider.get());
  }

  public static SubauthUserClientImpl newInstance(SubauthHolder holder) {
    return new SubauthUserClientImpl(holder);
  }
}
