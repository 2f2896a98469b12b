/*
 * Abstract class holding a single int constant, providerKey, always zero.
 */
package com.peltador.games.features.friends.screens.friendsmanagement;

public abstract class FriendsManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey
{
    public static final int providerKey = 0;
}
