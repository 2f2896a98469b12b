/*
 * Exposes the SubauthEntitlementClient interface by handing the SubauthEntitlementClientImpl from
 * its provider to the module's provideSubauthEntitlementClient. Consumers then depend on the
 * interface type, while the implementation keeps its own binding.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.crossword.integrations.subauth.library.SubauthEntitlementClientImpl;
import com.peltador.crossword.integrations.subauth.library.api.SubauthEntitlementClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthEntitlementsClientFactory implements Factory<SubauthEntitlementClient> {
  private Provider<SubauthEntitlementClientImpl> implProvider;

  public static SubauthEntitlementClient provideSubauthEntitlementsClient(
      SubauthEntitlementClientImpl impl) {
    // Calls the module's provideSubauthEntitlementClient; a null return throws
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthEntitlementClient(impl));
  }

  @Override
  public SubauthEntitlementClient get() {
    // Each call resolves the implementation again; whether instances are shared depends on that
    // provider.
    return provideSubauthEntitlementsClient(implProvider.get());
  }
}
