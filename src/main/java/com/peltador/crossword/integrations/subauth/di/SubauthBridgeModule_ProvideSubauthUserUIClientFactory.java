/*
 * Exposes the SubauthUserUIClient interface by passing the SubauthUserUIClientImpl from its
 * provider to the module's provideSubauthUserUIClient. Callers see only the interface, and the
 * holder-based implementation is built in its own binding.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.crossword.integrations.subauth.library.SubauthUserUIClientImpl;
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserUIClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthUserUIClientFactory implements Factory<SubauthUserUIClient> {
  private Provider<SubauthUserUIClientImpl> implProvider;

  public static SubauthUserUIClient provideSubauthUserUIClient(SubauthUserUIClientImpl impl) {
    // A null return becomes a NullPointerException rather than a null client.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthUserUIClient(impl));
  }

  @Override
  public SubauthUserUIClient get() {
    // Every call resolves the implementation again; nothing is stored.
    return provideSubauthUserUIClient(implProvider.get());
  }
}
