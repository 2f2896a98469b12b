/*
 * Declares the single inject method through which a SettingsActivity is handed to a Hilt component
 * for field injection.
 */
package com.peltador.crosswordlib.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingsActivity.class)
@GeneratedEntryPoint
@InstallIn
public interface SettingsActivity_GeneratedInjector {
    void inject(SettingsActivity settingsActivity);
}
