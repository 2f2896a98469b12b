/*
 * Declares the entry point, installed in the activity component, that Hilt_PushSettingsActivity
 * casts its component to in order to inject a PushSettingsActivity.
 */
package com.peltador.crossword.integrations.push.ui.settings;

import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushSettingsActivity.class
)

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PushSettingsActivity_GeneratedInjector {
  void inject(PushSettingsActivity pushSettingsActivity);
}
