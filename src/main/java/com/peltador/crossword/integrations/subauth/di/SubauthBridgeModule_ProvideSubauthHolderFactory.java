/*
 * Bundles the Subauth object with its entitlements, user, user UI, purchase and SSO parts into a
 * SubauthHolder. The entitlement, purchase, user and user UI client factories take a holder as
 * input, and so does the dev settings factory, so this binding sits between the raw Subauth parts
 * and those clients. get() resolves six providers and calls provideSubauthHolder on the module's
 * shared instance.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.common.Subauth;
import com.peltador.android.subauth.entitlements.SubauthEntitlements;
import com.peltador.android.subauth.purchase.SubauthPurchase;
import com.peltador.android.subauth.sso.SubauthSSO;
import com.peltador.android.subauth.user.SubauthUser;
import com.peltador.subauth.userui.SubauthUserUI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthHolderFactory implements Factory<SubauthHolder> {
  private Provider<Subauth> subauthProvider;

  private Provider<SubauthEntitlements> entitlementsProvider;

  private Provider<SubauthUser> userProvider;

  private Provider<SubauthUserUI> userUIProvider;

  private Provider<SubauthPurchase> purchaseProvider;

  private Provider<SubauthSSO> ssoProvider;

  public static SubauthHolder provideSubauthHolder(Subauth subauth,
      SubauthEntitlements entitlements, SubauthUser user, SubauthUserUI userUI,
      SubauthPurchase purchase, SubauthSSO sso) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthHolder(subauth, entitlements, user, userUI, purchase, sso));
  }

  @Override
  public SubauthHolder get() {
    // Arguments are resolved left to right: subauth, entitlements, user, userUI, purchase, then
    // sso.
    return provideSubauthHolder(subauthProvider.get(), entitlementsProvider.get(), userProvider.get(), userUIProvider.get(), purchaseProvider.get(), ssoProvider.get());
  }
}
