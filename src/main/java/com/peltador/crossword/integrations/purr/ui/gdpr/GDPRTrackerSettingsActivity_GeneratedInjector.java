/*
 * Entry point installed in the activity component; Hilt_GDPRTrackerSettingsActivity casts its
 * component to this interface and calls this method to inject a GDPRTrackerSettingsActivity.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GDPRTrackerSettingsActivity.class
)
public interface GDPRTrackerSettingsActivity_GeneratedInjector {
  void injectGDPRTrackerSettingsActivity(GDPRTrackerSettingsActivity gDPRTrackerSettingsActivity);
}
