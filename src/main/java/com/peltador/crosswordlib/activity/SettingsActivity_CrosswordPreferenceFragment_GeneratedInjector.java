/*
 * Declares the inject entry point for the nested SettingsActivity.CrosswordPreferenceFragment,
 * through which a Hilt component fills that fragment's fields.
 */
package com.peltador.crosswordlib.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingsActivity.CrosswordPreferenceFragment.class)
@GeneratedEntryPoint
@InstallIn
public interface SettingsActivity_CrosswordPreferenceFragment_GeneratedInjector {
    void inject(SettingsActivity.CrosswordPreferenceFragment crosswordPreferenceFragment);
}
