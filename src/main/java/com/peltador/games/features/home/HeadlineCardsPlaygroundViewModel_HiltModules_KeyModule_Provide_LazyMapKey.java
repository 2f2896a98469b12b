/*
 * Abstract holder whose only member is the constant VALUE, fixed at zero.
 */
package com.peltador.games.features.home;

public abstract class HeadlineCardsPlaygroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;
}
