/*
 * Builds fake friend lists for a developer setting, choosing their shape from a string stored in
 * SharedPreferences under FRIENDS_LIST_MOCK_DATA_PREFS_KEY. getMockedFriends maps that string to a
 * FriendsListMockState and emits one list made by generateFriends on the injected dispatcher. Each
 * fake friend gets a random name from two fixed pools, a random id, an empty avatar path and the
 * requested blocked flag.
 */
package com.peltador.games.data.library.repositories.friendsmanagement.devsettings

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import javax.inject.Inject

import android.content.SharedPreferences
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class MockedFriendsDataSource @Inject constructor(
    private val preferences: SharedPreferences,
    @DefaultDispatcher private val computationDispatcher: CoroutineDispatcher,
) {

    fun shouldShowMockedData(): Boolean {
        return false
    }

    /**
     * The constant's name is what gets matched against the stored preference; title is only
     * display text.
     */
    enum class FriendsListMockState(val title: String) {
        NONE("None - Show Real Friends"),
        EMPTY("Show Empty Friends List"),
        UNBLOCKED("Show Unblocked Friends Only"),
        BLOCKED("Show Blocked Friends Only"),
        MIXED("Show Blocked and Unblocked Friends"),
        MAX_LIMIT("Show 100 Friends")
    }

    private val names = listOf(
        "Michael",
        "James",
        "Emily",
        "Daniel",
        "Sarah",
        "Ashley",
        "Jessica",
        "Amanda",
        "Christopher"
    )

    private val surnames = listOf(
        "Lee",
        "Smith",
        "Brown",
        "Thompson",
        "Davis",
        "Martinez",
        "Wilson",
        "Garcia",
        "Anderson"
    )

    private suspend fun generateBlockedFriends(count: Int): List<LeaderboardFriend> =
        generateFriends(count, isBlocked = true)

    private suspend fun generateUnblockedFriends(count: Int): List<LeaderboardFriend> =
        generateFriends(count, isBlocked = false)

    /**
     * Runs on computationDispatcher, so building up to 50 entries per call stays off the
     * collector's thread.
     */
    private suspend fun generateFriends(count: Int, isBlocked: Boolean) =
        withContext(computationDispatcher) {
            // The index is appended to the random UUID, so the third entry's id ends in "2".
            List(count) { index ->
                val firstName = names[Random.nextInt(names.size)]
                val lastName = surnames[Random.nextInt(surnames.size)]
                LeaderboardFriend(
                    regiId = UUID.randomUUID().toString() + index,
                    name = "$firstName $lastName",
                    avatarIconPath = "",
                    isBlocked = isBlocked
                )
            }
        }

    /**
     * This is a cold flow: each collection reads the preference again and emits exactly one list.
     */
    fun getMockedFriends(): Flow<List<LeaderboardFriend>> = flow {
        // A missing key reads as "NONE".
        val storedPref = preferences.getString(FRIENDS_LIST_MOCK_DATA_PREFS_KEY, "NONE")

        // The match ignores case, so "mixed" selects MIXED; any unmatched value falls back to
        // NONE.
        val state = FriendsListMockState.entries.find {
            it.name.equals(storedPref, true)
        } ?: FriendsListMockState.NONE

        emit(
            when (state) {
                FriendsListMockState.NONE, FriendsListMockState.EMPTY -> {
                    emptyList()
                }

                FriendsListMockState.UNBLOCKED -> {
                    generateUnblockedFriends(5)
                }

                FriendsListMockState.BLOCKED -> {
                    generateBlockedFriends(5)
                }

                FriendsListMockState.MIXED -> {
                    // Unblocked friends come first, then blocked ones, for 12 in total.
                    generateUnblockedFriends(6) + generateBlockedFriends(6)
                }

                FriendsListMockState.MAX_LIMIT -> {
                    // The two halves make 50 + 50 = 100 friends, as the MAX_LIMIT title says.
                    generateUnblockedFriends(50) + generateBlockedFriends(50)
                }
            }
        )
    }

    companion object {
        const val FRIENDS_LIST_MOCK_DATA_PREFS_KEY = "FRIENDS_LIST_MOCK_DATA_KEY"
    }
}
