/*
 * Supplies SubauthSSO through the module's no-argument provideSubauthSSO, with no other inputs.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.sso.SubauthSSO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthSSOFactory implements Factory<SubauthSSO> {
  @Override
  public SubauthSSO get() {
    return provideSubauthSSO();
  }

  public static SubauthSSO provideSubauthSSO() {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthSSO());
  }

  /**
   * Holds a single stateless factory, built lazily on first use of this class.
   */
  private static final class InstanceHolder {
    private static final SubauthBridgeModule_ProvideSubauthSSOFactory INSTANCE = new SubauthBridgeModule_ProvideSubauthSSOFactory();
  }
}
