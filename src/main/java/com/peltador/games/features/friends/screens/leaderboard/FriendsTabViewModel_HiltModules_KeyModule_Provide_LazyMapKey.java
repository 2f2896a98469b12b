/*
 * Abstract type with just one int constant, providerKey, always zero.
 */
package com.peltador.games.features.friends.screens.leaderboard;

public abstract class FriendsTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey
{
    public static final int providerKey = 0;
}
