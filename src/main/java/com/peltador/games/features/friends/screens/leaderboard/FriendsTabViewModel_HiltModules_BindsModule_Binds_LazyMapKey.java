/*
 * Abstract type with just one int constant, bindingKey, always zero.
 */
package com.peltador.games.features.friends.screens.leaderboard;

public abstract class FriendsTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey
{
    public static final int bindingKey = 0;
}
