/*
 * Turns the repository's friends-list stream into a leaderboard result with unblocked and blocked
 * friends in separate name-sorted lists, doing the work on the injected default dispatcher. A null
 * list from the repository stays null rather than becoming an empty result.
 */
package com.peltador.games.data.library.repositories.friendsmanagement

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriendsResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SortedFriendsListUseCase @Inject constructor(
    private val friendsManagementRepository: FriendsManagementRepository,
    @DefaultDispatcher private val computationDispatcher: CoroutineDispatcher,
) {
    /**
     * flowOn runs the upstream and this map on the computation dispatcher, while collectors
     * receive values in their own context.
     */
    fun observeSortedFriends(): Flow<LeaderboardFriendsResult?> =
        friendsManagementRepository.observeFriendsList()
            .map { friends ->
                if (friends == null) return@map null
                // split friends into blocked and unblocked lists
                val (unblockedFriends, blocked) = friends.partition { !it.isBlocked }
                // sortedBy is stable, so friends with equal names keep their upstream order.
                val notBlockedFriends = unblockedFriends.sortedBy { it.name }
                val blockedFriends = blocked.sortedBy { it.name }
                LeaderboardFriendsResult(
                    unblockedFriends = notBlockedFriends,
                    blockedFriends = blockedFriends,
                )
            }
            .flowOn(computationDispatcher)
}
