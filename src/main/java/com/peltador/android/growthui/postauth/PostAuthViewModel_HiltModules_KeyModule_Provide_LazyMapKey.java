/*
 * Holds one constant, value, fixed at zero, and nothing else.
 */
package com.peltador.android.growthui.postauth;

public abstract class PostAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int value = 0;
}
