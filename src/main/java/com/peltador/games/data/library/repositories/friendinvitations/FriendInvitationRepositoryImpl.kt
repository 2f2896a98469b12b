/*
 * Implements the invitation flow with two network calls. fetchFriendInvitationInfo turns an invite
 * code into the inviter's name, regiId and friendship flag. addFriend creates the friendship and
 * then caches the returned player through LeaderboardPlayersDao.
 */
package com.peltador.games.data.library.repositories.friendinvitations

import javax.inject.Inject

import com.peltador.data.library.type.RelationshipStatus
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao
import com.peltador.games.data.library.networking.datasource.requireNonNullGraphQLField
import com.peltador.games.data.library.networking.datasource.friends.management.CreateFriendshipMutation
import com.peltador.games.data.library.networking.datasource.friends.management.FriendInvitationGraphQLDataSource
import com.peltador.games.data.library.repositories.friendinvitations.models.FriendInvitationInfo
import com.peltador.games.data.library.repositories.friendsmanagement.toEntity

class FriendInvitationRepositoryImpl @Inject constructor(
  private val friendInvitationGraphQLDataSource: FriendInvitationGraphQLDataSource,
  private val createFriendshipMutation: CreateFriendshipMutation,
  private val leaderboardPlayersDao: LeaderboardPlayersDao,
) : FriendInvitationRepository {

  override suspend fun fetchFriendInvitationInfo(
    code: String
  ): Result<FriendInvitationInfo> =
    friendInvitationGraphQLDataSource.fetchFriendInfo(code).mapCatching { data ->
      val relationshipFromInviteCode = data.relationshipFromInviteCode
      FriendInvitationInfo(
        friendName = relationshipFromInviteCode?.node?.profile?.gamesUsername ?: "--",
        friendRegiId = relationshipFromInviteCode
          ?.node
          ?.regiId
          .requireNonNullGraphQLField("regiId"),
        isAlreadyFriend = relationshipFromInviteCode
          ?.relationshipStatus == RelationshipStatus.FRIEND,
      )
    }

  /**
   * The insert runs only after the mutation succeeds. A failed mutation skips it and its failure
   * is returned unchanged.
   */
  override suspend fun addFriend(friendRegiId: String): Result<Unit> =
    createFriendshipMutation.createFriendship(
      friendRegiId = friendRegiId
    ).map { leaderboardPlayer ->
      // Failures while storing the new friend are not wrapped into the result
      leaderboardPlayersDao.insertLeaderboardPlayer(leaderboardPlayer.toEntity())
    }
}
