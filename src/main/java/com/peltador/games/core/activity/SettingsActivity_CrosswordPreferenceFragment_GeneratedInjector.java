/*
 * The contract the fragment's base class casts its component to in order to inject it.
 */
package com.peltador.games.core.activity;

public interface SettingsActivity_CrosswordPreferenceFragment_GeneratedInjector {
   void injectCrosswordPreferenceFragment(SettingsActivity.CrosswordPreferenceFragment fragment);
}
