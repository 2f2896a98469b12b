/*
 * Abstract holder of one int constant, providerKey, always zero.
 */
package com.peltador.games.features.friendinvitations;

public abstract class FriendInvitationViewModel_HiltModules_KeyModule_Provide_LazyMapKey
{
    public static final int providerKey = 0;
}
