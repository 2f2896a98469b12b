/*
 * Declares the two friend-invitation operations: resolving an invite code into the inviter's
 * details, and adding that inviter as a friend, each wrapped in a Result.
 */
package com.peltador.games.data.library.repositories.friendinvitations

import com.peltador.games.data.library.repositories.friendinvitations.models.FriendInvitationInfo

interface FriendInvitationRepository {
  suspend fun fetchFriendInvitationInfo(code: String): Result<FriendInvitationInfo>

  suspend fun addFriend(friendRegiId: String): Result<Unit>
}
