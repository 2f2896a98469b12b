/*
 * Presents the SubauthUserClientImpl from its provider as the SubauthUserClient interface, through
 * the module's provideSubauthUserClient. The purchase client implementation takes this interface
 * type as an input.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl;
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthUserClientFactory implements Factory<SubauthUserClient> {
  private Provider<SubauthUserClientImpl> implProvider;

  public static SubauthUserClient provideSubauthUserClient(SubauthUserClientImpl impl) {
    // A null return throws NullPointerException instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthUserClient(impl));
  }

  @Override
  public SubauthUserClient get() {
    // Nothing is cached; every call resolves the implementation again.
    return provideSubauthUserClient(implProvider.get());
  }
}
