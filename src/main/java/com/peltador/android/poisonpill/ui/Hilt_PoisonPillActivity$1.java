/*
 * Listener that injects the held PoisonPillActivity through its generated component when the
 * activity's context becomes available.
 */
package com.peltador.android.poisonpill.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PoisonPillActivity$1 implements OnContextAvailableListener {
  public final PoisonPillActivity poisonPillActivity;

  public Hilt_PoisonPillActivity$1(PoisonPillActivity poisonPillActivity) {
    this.poisonPillActivity = poisonPillActivity;
  }

  @Override
  public final void a(ComponentActivity context) {
    PoisonPillActivity activity = this.poisonPillActivity;
    // The flag is set before inject runs, so later callbacks on the same activity skip injection.
    if (!activity.injected) {
      activity.injected = true;
      ((PoisonPillActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
