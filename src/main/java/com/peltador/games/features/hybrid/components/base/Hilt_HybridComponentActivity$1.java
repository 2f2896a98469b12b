/*
 * Injects the owning HybridComponentActivity when a context becomes available, casting its
 * generated component to HybridComponentActivity_GeneratedInjector.
 */
package com.peltador.games.features.hybrid.components.base;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HybridComponentActivity$1 implements OnContextAvailableListener {
  public final HybridComponentActivity activity;

  public Hilt_HybridComponentActivity$1(HybridComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
    HybridComponentActivity activity = this.activity;
    // The flag is set before injecting, so a later callback on the same activity skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((HybridComponentActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
