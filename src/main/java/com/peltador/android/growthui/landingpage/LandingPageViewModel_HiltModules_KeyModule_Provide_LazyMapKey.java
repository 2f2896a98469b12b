/*
 * Holds only one constant, keyMarker, whose value is always zero.
 */
package com.peltador.android.growthui.landingpage;

public abstract class LandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int keyMarker = 0;
}
