/*
 * Builds SubauthClientImpl from four narrower clients (entitlement, purchase, user and user-UI)
 * through SubauthBridgeModule.instance.provideSubauthClientImpl. get pulls one value from each
 * provider, and the static proxy passes them on, rejecting a null result.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthClientImpl;
import com.peltador.crossword.integrations.subauth.library.api.SubauthEntitlementClient;
import com.peltador.crossword.integrations.subauth.library.api.SubauthPurchaseClient;
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserClient;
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
public final class SubauthBridgeModule_ProvideSubauthClientImplFactory implements Factory<SubauthClientImpl> {
  private Provider<SubauthEntitlementClient> entitlementClientProvider;

  private Provider<SubauthPurchaseClient> purchaseClientProvider;

  private Provider<SubauthUserClient> userClientProvider;

  private Provider<SubauthUserUIClient> userUIClientProvider;

  @Override
  public SubauthClientImpl get() {
    // The four providers are read in entitlement, purchase, user, user-UI order. A failure in an
    // earlier one skips the later lookups and the module call.
    return proxyProvideSubauthClientImpl(entitlementClientProvider.get(), purchaseClientProvider.get(), userClientProvider.get(), userUIClientProvider.get());
  }

  public static SubauthClientImpl proxyProvideSubauthClientImpl(
      SubauthEntitlementClient entitlementClient, SubauthPurchaseClient purchaseClient,
      SubauthUserClient userClient, SubauthUserUIClient userUIClient) {
    // All four parameter types differ, so a call with the arguments out of order does not compile.
    return Preconditions.checkNotNullFromProvides(SubauthBridgeModule.instance.provideSubauthClientImpl(entitlementClient, purchaseClient, userClient, userUIClient));
  }
}
