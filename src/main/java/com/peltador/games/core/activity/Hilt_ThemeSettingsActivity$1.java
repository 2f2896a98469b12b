/*
 * Context-available callback registered by the ThemeSettingsActivity base class; it injects that
 * activity's dependencies through the activity's component.
 */
package com.peltador.games.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ThemeSettingsActivity$1 implements OnContextAvailableListener {
   public final ThemeSettingsActivity activity;

   public Hilt_ThemeSettingsActivity$1(ThemeSettingsActivity activity) {
      this.activity = activity;
   }

   // Injects the activity once, as soon as its context is available
   @Override
   public final void onContextAvailable(Context context) {
      // Setting the flag first makes later callbacks no-ops, and a failed injection is not
      // retried; the component must implement the injector interface for the cast.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((ThemeSettingsActivity_GeneratedInjector)this.activity.generatedComponent()).injectThemeSettingsActivity(this.activity);
      }

   }
}
