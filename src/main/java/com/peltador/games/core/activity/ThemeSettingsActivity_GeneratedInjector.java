/*
 * The contract the base activity casts its component to in order to inject a
 * ThemeSettingsActivity.
 */
package com.peltador.games.core.activity;

public interface ThemeSettingsActivity_GeneratedInjector {
   void injectThemeSettingsActivity(ThemeSettingsActivity activity);
}
