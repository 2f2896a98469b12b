/*
 * Abstract holder whose only member is the constant VALUE, fixed at zero.
 */
package com.peltador.games.features.friends.screens.profile;

public abstract class WelcomeProfileManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
}
