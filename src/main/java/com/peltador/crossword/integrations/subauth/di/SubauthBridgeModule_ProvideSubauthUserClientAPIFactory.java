/*
 * Derives a SubauthUserClientAPI from the SubauthUser that its provider resolves, by calling
 * provideSubauthUserClientAPI on the module's shared instance.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.user.SubauthUser;
import com.peltador.android.subauth.user.SubauthUserClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthUserClientAPIFactory implements Factory<SubauthUserClientAPI> {
  private Provider<SubauthUser> userProvider;

  public static SubauthUserClientAPI provideSubauthUserClientAPI(SubauthUser user) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthUserClientAPI(user));
  }

  @Override
  public SubauthUserClientAPI get() {
    // Each call resolves the user again before invoking the module.
    return provideSubauthUserClientAPI(userProvider.get());
  }
}
