/*
 * Abstract class holding only the static constant MARKER, set to zero.
 */
package com.peltador.games.features.me.badges;

public abstract class TrophyCaseViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int MARKER = 0;
}
