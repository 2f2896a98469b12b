/*
 * Assembles the Subauth object from seven inputs: the Application, a NetworkConfig, an
 * OkHttpClient and the entitlements, purchase, user and SSO objects. get() resolves each input
 * from its provider and forwards them in a fixed order to provideSubauth on the module's shared
 * instance. The four feature objects are resolved before the module builds Subauth from them.
 */
package com.peltador.crossword.integrations.subauth.di;

import android.app.Application;

import com.peltador.android.subauth.common.Subauth;
import com.peltador.android.subauth.common.network.config.NetworkConfig;
import com.peltador.android.subauth.entitlements.SubauthEntitlements;
import com.peltador.android.subauth.purchase.SubauthPurchase;
import com.peltador.android.subauth.sso.SubauthSSO;
import com.peltador.android.subauth.user.SubauthUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthFactory implements Factory<Subauth> {
  private Provider<Application> applicationProvider;

  private Provider<NetworkConfig> configProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<SubauthEntitlements> entitlementsProvider;

  private Provider<SubauthPurchase> purchaseProvider;

  private Provider<SubauthUser> userProvider;

  private Provider<SubauthSSO> ssoProvider;

  public static Subauth provideSubauth(Application application, NetworkConfig config,
      OkHttpClient okHttpClient, SubauthEntitlements entitlements, SubauthPurchase purchase,
      SubauthUser user, SubauthSSO sso) {
    // The arguments go to the module in the same order as the parameters; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauth(application, config, okHttpClient, entitlements, purchase, user, sso));
  }

  @Override
  public Subauth get() {
    // Each provider is asked once per call, in argument order from application to sso; nothing is
    // stored, so repeated calls invoke the module again.
    return provideSubauth(applicationProvider.get(), configProvider.get(), okHttpClientProvider.get(), entitlementsProvider.get(), purchaseProvider.get(), userProvider.get(), ssoProvider.get());
  }
}
