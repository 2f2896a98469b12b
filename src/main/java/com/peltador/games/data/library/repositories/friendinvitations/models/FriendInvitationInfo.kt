/*
 * Plain result of an invite-code lookup: the inviter's name, their regiId and whether they are
 * already a friend.
 */
package com.peltador.games.data.library.repositories.friendinvitations.models

data class FriendInvitationInfo(
  val friendName: String,
  val friendRegiId: String,
  val isAlreadyFriend: Boolean,
)
