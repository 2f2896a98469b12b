/*
 * Context-available callback registered by the SettingsActivity base class; it injects the
 * activity's dependencies through the activity's component.
 */
package com.peltador.games.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SettingsActivity$1 implements OnContextAvailableListener {
   public final SettingsActivity activity;

   public Hilt_SettingsActivity$1(SettingsActivity activity) {
      this.activity = activity;
   }

   // Injects the activity once, as soon as its context is available
   @Override
   public final void onContextAvailable(Context context) {
      // The flag flips before injection, so a second callback is skipped; the component must
      // implement SettingsActivity_GeneratedInjector or the cast throws.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((SettingsActivity_GeneratedInjector)this.activity.generatedComponent()).injectSettingsActivity(this.activity);
      }

   }
}
