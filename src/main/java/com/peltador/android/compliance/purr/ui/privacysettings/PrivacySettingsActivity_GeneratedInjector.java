/*
 * Entry point installed in ActivityComponent. Hilt_PrivacySettingsActivity casts its component to
 * this interface and calls inject to perform member injection of PrivacySettingsActivity.
 */
package com.peltador.android.compliance.purr.ui.privacysettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacySettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrivacySettingsActivity_GeneratedInjector {
  void inject(PrivacySettingsActivity privacySettingsActivity);
}
