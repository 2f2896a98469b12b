/*
 * Builds the SubauthUserUIClientImpl from a SubauthHolder alone, through
 * provideSubauthUserUIClientImpl on the module's shared instance.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.crossword.integrations.subauth.library.SubauthUserUIClientImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthUserUIClientImplFactory implements Factory<SubauthUserUIClientImpl> {
  private Provider<SubauthHolder> holderProvider;

  public static SubauthUserUIClientImpl provideSubauthUserUIClientImpl(SubauthHolder holder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthUserUIClientImpl(holder));
  }

  @Override
  public SubauthUserUIClientImpl get() {
    // The holder is resolved again each time get() runs.
    return provideSubauthUserUIClientImpl(holderProvider.get());
  }
}
