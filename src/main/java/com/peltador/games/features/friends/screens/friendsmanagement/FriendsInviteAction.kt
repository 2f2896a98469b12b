/*
 * Invite action holding a link and a string resource id, which defaults to the invitation message.
 */
package com.peltador.games.features.friends.screens.friendsmanagement

import com.peltador.crossword.R

sealed interface FriendsInviteAction {
    data class InviteFriendAction(
        val inviteLink: String,
        val message: Int = R.string.invitation_link_message,
    ) : FriendsInviteAction
}
