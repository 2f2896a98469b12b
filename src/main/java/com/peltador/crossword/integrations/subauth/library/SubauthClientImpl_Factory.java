/*
 * Assembles SubauthClientImpl from four separate client interfaces: entitlement, purchase, user
 * and user UI. get() resolves each provider in that order and passes the results to newInstance,
 * which forwards them to the constructor in the same order.
 */
package com.peltador.crossword.integrations.subauth.library;

import com.peltador.crossword.integrations.subauth.library.api.SubauthEntitlementClient;
import com.peltador.crossword.integrations.subauth.library.api.SubauthPurchaseClient;
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserClient;
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserUIClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthClientImpl_Factory implements Factory<SubauthClientImpl> {
  private Provider<SubauthEntitlementClient> entitlementClientProvider;

  private Provider<SubauthPurchaseClient> purchaseClientProvider;

  private Provider<SubauthUserClient> userClientProvider;

  private Provider<SubauthUserUIClient> userUIClientProvider;

  @Override
  public SubauthClientImpl get() {
    // Each of the four parameters has its own type, so passing them in the wrong positions fails
    // to compile instead of wiring one client into another's slot.
    return newInstance(entitlementClientProvider.get(), purchaseClientProvider.get(), userClientProvider.get(), userUIClientProvider.get());
  }

  /**
   * Static entry point that takes already built clients directly and uses none of the providers.
   */
  public static SubauthClientImpl newInstance(SubauthEntitlementClient entitlementClient,
      SubauthPurchaseClient purchaseClient, SubauthUserClient userClient,
      SubauthUserUIClient userUIClient) {
    return new SubauthClientImpl(entitlementClient, purchaseClient, userClient, userUIClient);
  }
}
