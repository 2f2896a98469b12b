/*
 * Groups the Hilt modules for PrivacySettingsViewModel. An empty BindsModule is installed in
 * ViewModelComponent. A KeyModule in ActivityRetainedComponent has a provide() that returns the
 * view model's fully qualified class name as a string key.
 */
package com.peltador.android.compliance.purr.ui.privacysettings;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PrivacySettingsViewModel.class
)
public final class PrivacySettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // The literal matches the fully qualified name of PrivacySettingsViewModel but is not
      // derived from the class, so renaming or moving the class leaves it stale.
      String key = "com.peltador.android.compliance.purr.ui.privacysettings.PrivacySettingsViewModel";
      return key;
    }
  }
}
