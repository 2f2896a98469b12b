/*
 * Declares the single method through which a FriendInvitationBottomSheet receives its injected
 * dependencies.
 */
package com.peltador.games.core.di.module;

public interface FriendInvitationBottomSheet_GeneratedInjector {
    void injectFriendInvitationBottomSheet(FriendInvitationBottomSheet friendInvitationBottomSheet);
}
