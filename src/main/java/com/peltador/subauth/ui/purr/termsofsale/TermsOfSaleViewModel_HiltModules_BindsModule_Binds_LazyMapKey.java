/*
 * Abstract holder for one compile-time int constant, VALUE, equal to 0.
 */
package com.peltador.subauth.ui.purr.termsofsale;

public abstract class TermsOfSaleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
}
