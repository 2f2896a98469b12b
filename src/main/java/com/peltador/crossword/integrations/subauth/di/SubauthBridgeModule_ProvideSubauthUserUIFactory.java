/*
 * Builds the SubauthUserUI from three inputs: the SubauthUser, the SubauthPurchase and the
 * Application. get() resolves them in that order and passes them to provideSubauthUserUI on the
 * module's shared instance. The resulting UI object feeds both the holder and the user UI client
 * API bindings.
 */
package com.peltador.crossword.integrations.subauth.di;

import android.app.Application;

import com.peltador.android.subauth.purchase.SubauthPurchase;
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
public final class SubauthBridgeModule_ProvideSubauthUserUIFactory implements Factory<SubauthUserUI> {
  private Provider<SubauthUser> userProvider;

  private Provider<SubauthPurchase> purchaseProvider;

  private Provider<Application> applicationProvider;

  public static SubauthUserUI provideSubauthUserUI(SubauthUser user, SubauthPurchase purchase,
      Application application) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthUserUI(user, purchase, application));
  }

  @Override
  public SubauthUserUI get() {
    // Arguments resolve left to right: user, then purchase, then application.
    return provideSubauthUserUI(userProvider.get(), purchaseProvider.get(), applicationProvider.get());
  }
}
