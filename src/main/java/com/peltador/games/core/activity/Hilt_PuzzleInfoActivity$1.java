/*
 * Context-available callback that the PuzzleInfoActivity base class registers in its constructor;
 * it performs that activity's dependency injection through the activity's component.
 */
package com.peltador.games.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PuzzleInfoActivity$1 implements OnContextAvailableListener {
   public final PuzzleInfoActivity activity;

   public Hilt_PuzzleInfoActivity$1(PuzzleInfoActivity activity) {
      this.activity = activity;
   }

   // Injects the activity once, as soon as its context is available
   @Override
   public final void onContextAvailable(Context context) {
      // The flag is set before injecting, so a repeat callback does nothing, and a throwing
      // injection is not retried; the cast needs the component to implement the injector
      // interface.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((PuzzleInfoActivity_GeneratedInjector)this.activity.generatedComponent()).injectPuzzleInfoActivity(this.activity);
      }

   }
}
