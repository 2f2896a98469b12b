/*
 * Holds only the integer constant KEY, set to zero.
 */
package com.peltador.android.bugreporting.data;

public abstract class BugReportingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
