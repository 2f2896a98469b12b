/*
 * Holds only a compile-time int constant, key, equal to 0.
 */
package com.peltador.android.profilemanagement;

public abstract class ProfileManagementViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int key = 0;
}
