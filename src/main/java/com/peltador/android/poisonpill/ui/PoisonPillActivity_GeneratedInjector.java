/*
 * Contract through which the generated component fills in a PoisonPillActivity's injected members.
 */
package com.peltador.android.poisonpill.ui;

public interface PoisonPillActivity_GeneratedInjector {
  void inject(PoisonPillActivity poisonPillActivity);
}
