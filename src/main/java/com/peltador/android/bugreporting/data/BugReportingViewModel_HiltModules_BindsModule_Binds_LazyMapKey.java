/*
 * Holds only the integer constant KEY, fixed at zero.
 */
package com.peltador.android.bugreporting.data;

public abstract class BugReportingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
