/*
 * Static helper that injects a PoisonPill by writing it straight into the activity's poisonPill
 * field.
 */
package com.peltador.android.poisonpill.ui;

import com.peltador.android.poisonpill.PoisonPill;

public abstract class PoisonPillActivity_MembersInjector {
  public static void injectPoisonPill(PoisonPillActivity instance, PoisonPill poisonPill) {
    instance.poisonPill = poisonPill;
  }
}
