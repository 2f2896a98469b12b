/*
 * Abstract class holding a single int constant, bindingKey, always zero.
 */
package com.peltador.games.features.friends.screens.friendsmanagement;

public abstract class FriendsManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey
{
    public static final int bindingKey = 0;
}
