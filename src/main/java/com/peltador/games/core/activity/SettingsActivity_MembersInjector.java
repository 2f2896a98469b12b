/*
 * Static setters that write a SettingsActivity's two injected fields by direct assignment; nulls
 * pass through, and a repeat call overwrites the value.
 */
package com.peltador.games.core.activity;

import com.peltador.games.data.library.repositories.theme.CrosswordGameThemePreferenceRepository;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;

public abstract class SettingsActivity_MembersInjector {
   /**
    * Stores only the repository reference; no theme preference is read here.
    */
   public static void setCrosswordGameThemePreferenceRepository(SettingsActivity activity, CrosswordGameThemePreferenceRepository crosswordGameThemePreferenceRepository) {
      activity.crosswordGameThemePreferenceRepository = crosswordGameThemePreferenceRepository;
   }

   public static void setEt2PageLifecycleDelegate(SettingsActivity activity, ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
      activity.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
   }
}
