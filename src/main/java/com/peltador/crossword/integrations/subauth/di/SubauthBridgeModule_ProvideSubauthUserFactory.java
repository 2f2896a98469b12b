/*
 * Supplies SubauthUser through the module's no-argument provideSubauthUser; the user client API
 * and user UI bindings take this type as input.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.user.SubauthUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthUserFactory implements Factory<SubauthUser> {
  @Override
  public SubauthUser get() {
    return provideSubauthUser();
  }

  public static SubauthUser provideSubauthUser() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthUser());
  }

  /**
   * One stateless factory, created lazily when this nested class is first initialized.
   */
  private static final class InstanceHolder {
    private static final SubauthBridgeModule_ProvideSubauthUserFactory INSTANCE = new SubauthBridgeModule_ProvideSubauthUserFactory();
  }
}
