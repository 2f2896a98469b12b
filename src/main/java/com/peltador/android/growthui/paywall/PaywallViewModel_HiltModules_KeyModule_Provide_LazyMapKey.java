/*
 * Holds one constant, value, fixed at zero, and nothing else.
 */
package com.peltador.android.growthui.paywall;

public abstract class PaywallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int value = 0;
}
