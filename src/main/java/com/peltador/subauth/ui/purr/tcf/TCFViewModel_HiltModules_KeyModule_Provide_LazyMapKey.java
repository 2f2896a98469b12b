/*
 * Abstract holder for a single static int constant VALUE, set to 0.
 */
package com.peltador.subauth.ui.purr.tcf;

public abstract class TCFViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;
}
