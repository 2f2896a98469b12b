/*
 * Contract for friends data: fetchFriendsList refreshes the stored list that observeFriendsList
 * streams, while the remove, block and unblock calls report their outcome as a Result.
 */
package com.peltador.games.data.library.repositories.friendsmanagement

import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend
import kotlinx.coroutines.flow.Flow

interface FriendsManagementRepository {
    suspend fun clearFriendsData()
    suspend fun fetchFriendsList(): Result<Unit>
    fun observeFriendsList(): Flow<List<LeaderboardFriend>>
    suspend fun removeFriend(friendRegiId: String): Result<Unit>
    suspend fun blockFriend(friendRegiId: String): Result<Unit>
    suspend fun unblockFriend(friendRegiId: String): Result<Unit>
}
