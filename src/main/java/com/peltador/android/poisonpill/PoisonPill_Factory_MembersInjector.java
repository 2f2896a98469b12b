/*
 * Field injection for PoisonPill.Factory: stores the given PoisonPill in the instance's poisonPill
 * field.
 */
package com.peltador.android.poisonpill;

public abstract class PoisonPill_Factory_MembersInjector {
    public static void injectPoisonPill(PoisonPill.Factory instance, PoisonPill poisonPill) {
        instance.poisonPill = poisonPill;
    }
}
