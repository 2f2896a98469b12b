/*
 * Holds only an int constant lazyKey set to 0.
 */
package com.peltador.android.growthui.fullscreensaletakeover;

public abstract class FullScreenSaleTakeoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyKey = 0;
}
