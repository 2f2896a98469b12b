/*
 * Factory for the String key from PrivacySettingsViewModel_HiltModules.KeyModule. get() and the
 * static provide() both return the result of KeyModule.provide() passed through Preconditions.d.
 * No constructor arguments are needed because KeyModule.provide() takes none and returns a fixed
 * literal.
 */
package com.peltador.android.compliance.purr.ui.privacysettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Static, so the key can be obtained without an instance of this factory.
   */
  public static String provide() {
    return Preconditions.d(PrivacySettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
