/*
 * Writes injected dependencies straight into two fields of a PushSettingsActivity; each static
 * method sets one field and can be called on its own.
 */
package com.peltador.crossword.integrations.push.ui.settings;

import com.peltador.games.integrations.push.ui.settings.PushSettingsManager;

import com.peltador.games.integrations.push.ui.settings.PushSettingsActivity;

import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PushSettingsActivity_MembersInjector implements MembersInjector<PushSettingsActivity> {
  @Override
  public void injectMembers(PushSettingsActivity instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigns the field directly, so the field must be accessible from this class; a null argument
   * is stored as is.
   */
  public static void injectSettingsPermissionsHandler(PushSettingsActivity instance,
      PushSettingsManager settingsPermissionsHandler) {
    instance.settingsPermissionsHandler = settingsPermissionsHandler;
  }

  /**
   * Same direct assignment for the page lifecycle delegate; it touches a separate field, so its
   * order relative to the other setter does not matter.
   */
  public static void injectEt2PageLifecycleDelegate(PushSettingsActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }
}
