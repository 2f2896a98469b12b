/*
 * Abstract holder of a single int constant, MARKER, fixed at zero.
 */
package com.peltador.games.core.landingpage.ui;

public abstract class ProductLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int MARKER = 0;
}
