package com.peltador.games.data.library.repositories.friendsmanagement

import com.peltador.data.library.FriendsListQuery
import com.peltador.data.library.MakeFriendsRelationshipMutation
import com.peltador.data.library.type.RelationshipStatus
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.networking.datasource.friends.management.BlockFriendMutation
import com.peltador.games.data.library.networking.datasource.friends.management.FriendsListGraphQLDataSource
import com.peltador.games.data.library.networking.datasource.friends.management.RemoveFriendMutation
import com.peltador.games.data.library.networking.datasource.friends.management.UnblockFriendMutation
import com.peltador.games.data.library.networking.datasource.requireNonNullGraphQLField
import com.peltador.games.data.library.repositories.friendsmanagement.devsettings.MockedFriendsDataSource
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FriendsManagementRepositoryImpl @Inject constructor(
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

            // An empty list from the server removes every cached friend and blocked player.
            leaderboardPlayersDao.deleteUpsertAllFriendsPlayers(friendEntities)
        }
    }

    override fun observeFriendsList(): Flow<List<LeaderboardFriend>> =
        if (mockedFriendsDataSource.shouldShowMockedData()) {
            mockedFriendsDataSource.getMockedFriends()
        } else {
            leaderboardPlayersDao.getLeaderboardPlayers().map { players ->
                // The current user is not listed among their own friends
                players.orEmpty().filterNot { it.isCurrentUser }.asDomain()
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

/**
 * Keeps the input order and drops isCurrentUser, which LeaderboardFriend has no field for.
 */
fun List<LeaderboardPlayerEntity>.asDomain() : List<LeaderboardFriend> = map {
    LeaderboardFriend(
        regiId = it.regiId,
        name = it.username,
        avatarIconPath = it.avatarUrl,
        isBlocked = it.isBlocked,
    )
}

fun MakeFriendsRelationshipMutation.Data.toEntity() : LeaderboardPlayerEntity {

    val node = this.makeFriendsRelationship.newRelationship?.node
    // A missing regiId fails the whole conversion through requireNonNullGraphQLField, while a
    // missing username or avatar falls back to an empty string.
    val id = node?.regiId.requireNonNullGraphQLField("regiId")
    val username = node?.profile?.gamesUsername ?: ""
    val avatarURL = node?.setting?.games?.avatar?.value ?: ""
    // A newly made relationship is stored as not blocked and not the current user, whatever the
    // response says.
    val isBlocked = false
    val isCurrentUser = false
    return LeaderboardPlayerEntity(
        regiId = id,
        username = username,
        avatarUrl = avatarURL,
        isBlocked = isBlocked,
        isCurrentUser = isCurrentUser,
    )
}

/**
 * Converts the response data of a friends query into a list of [LeaderboardPlayerEntity].
 */
fun FriendsListQuery.Data.toLeaderboardPlayerEntity(): List<LeaderboardPlayerEntity> {
    // Friends come first, then blocked players; a null user or null edge list yields an empty list
    // rather than an error.
    val friends = mutableListOf<LeaderboardPlayerEntity>()
    val friendsList = this.user

    // Add friend entities
    friendsList?.friends?.edges
        ?.filter { it.relationshipStatus == RelationshipStatus.FRIEND }
        ?.forEach {
            // Only a missing regiId fails the whole list; a missing username shows as "--" and a
            // missing avatar as an empty string.
            val node = it.node
            friends += LeaderboardPlayerEntity(
                regiId = node?.regiId.requireNonNullGraphQLField("regiId"),
                username = node?.profile?.gamesUsername ?: "--",
                avatarUrl = node?.setting?.games?.avatar?.value ?: "",
                isBlocked = false,
                isCurrentUser = false,
            )
        }

    // Add blocked entities
    friendsList?.blocked?.edges
        ?.forEach {
            // Blocked edges are not filtered by relationship status, so every entry here is stored
            // with isBlocked set to true.
            val node = it.node
            friends += LeaderboardPlayerEntity(
                regiId = node?.regiId.requireNonNullGraphQLField("regiId"),
                username = node?.profile?.gamesUsername ?: "--",
                avatarUrl = node?.setting?.games?.avatar?.value ?: "",
                isBlocked = true,
                isCurrentUser = false,
            )
        }

    return friends
}
