/*
 * Builds the SubauthUserClientImpl from the SubauthHolder alone, by calling
 * provideSubauthUserClientImpl on the module's shared instance.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthUserClientImplFactory implements Factory<SubauthUserClientImpl> {
  private Provider<SubauthHolder> holderProvider;

  public static SubauthUserClientImpl provideSubauthUserClientImpl(SubauthHolder holder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthUserClientImpl(holder));
  }

  @Override
  public SubauthUserClientImpl get() {
    // The holder is resolved again on each call, so sharing depends on its provider.
    return provideSubauthUserClientImpl(holderProvider.get());
  }
}
