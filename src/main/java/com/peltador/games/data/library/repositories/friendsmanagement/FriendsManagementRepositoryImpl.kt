package com.peltador.games.data.library.repositories.friendsmanagement

import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao
import com.peltador.games.data.library.networking.datasource.friends.management.BlockFriendMutation
import com.peltador.games.data.library.networking.datasource.friends.management.FriendsListGraphQLDataSource
import com.peltador.games.data.library.networking.datasource.friends.management.RemoveFriendMutation
import com.peltador.games.data.library.networking.datasource.friends.management.UnblockFriendMutation
import com.peltador.games.data.library.repositories.friendsmanagement.devsettings.MockedFriendsDataSource
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FriendsManagementRepositoryImpl(
    private val friendsListGraphQLDataSource: FriendsListGraphQLDataSource,
    private val removeFriendMutation: RemoveFriendMutation,
    private val blockFriendMutation: BlockFriendMutation,
    private val unblockFriendMutation: UnblockFriendMutation,
    private val leaderboardPlayersDao: LeaderboardPlayersDao,
    private val mockedFriendsDataSource: MockedFriendsDataSource
) : FriendsManagementRepository {
    override suspend fun clearFriendsData() = leaderboardPlayersDao.clearLeaderboardPlayers()

    override suspend fun fetchFriendsList(): Result<Unit> {
        // A network failure returns early, so cached friends stay untouched.
        val friends = friendsListGraphQLDataSource
            .fetchFriendsList()
            .getOrElse { return Result.failure(it) }

        // Mapping or database errors are caught here and returned as a failure.
        return runCatching {
            val friendEntities = friends.toLeaderboardPlayerEntity()

            // An empty list from the server skips the delete-and-upsert, so the cached friends are
            // kept rather than cleared.
            if (friendEntities.isNotEmpty()) {
                leaderboardPlayersDao.deleteUpsertAllFriendsPlayers(friendEntities)
            }
        }
    }

    override fun observeFriendsList(): Flow<List<LeaderboardFriend>> =
        if (mockedFriendsDataSource.shouldShowMockedData()) {
            mockedFriendsDataSource.getMockedFriends()
        } else {
            // A null list from the DAO stays null, since both calls use safe calls.
            leaderboardPlayersDao.getLeaderboardPlayers().map { players ->
                // The current user is not listed among their own friends
                players?.filterNot { it.isCurrentUser }?.asDomain()
            }
        }

    /**
     * The server mutation runs first; a failure returns before the local row is touched, so the
     * cache never drops a friend the server still has.
     */
    override suspend fun removeFriend(friendRegiId: String): Result<Unit> {
        // First call the mutation to remove the friend from the server
        val result = removeFriendMutation.removeFriend(friendRegiId)

        // If the mutation failed, return the error without removing from DB
        result.onFailure { return Result.failure(it) }

        // Only remove from database if the mutation succeeded
        leaderboardPlayersDao.deleteLeaderboardPlayer(friendRegiId)

        return Result.success(Unit)
    }

    override suspend fun blockFriend(friendRegiId: String): Result<Unit> {
        // First call the mutation to block the friend on the server
        val result = blockFriendMutation.blockFriend(friendRegiId)

        // If the mutation failed, return the error without updating the DB
        result.onFailure { return Result.failure(it) }

        // Mark the friend as blocked in the local DB
        leaderboardPlayersDao.blockLeaderboardPlayer(friendRegiId)

        return Result.success(Unit)
    }

    override suspend fun unblockFriend(friendRegiId: String): Result<Unit> {
        // First call the mutation to unblock the friend on the server
        val result = unblockFriendMutation.unblockFriend(friendRegiId)

        // If the mutation failed, return the error without removing from DB
        result.onFailure { return Result.failure(it) }

        // Remove the entry from the local DB
        leaderboardPlayersDao.deleteLeaderboardPlayer(friendRegiId)

        return Result.success(Unit)
    }
}
