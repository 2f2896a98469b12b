/*
 * Caches one date's leaderboard, requested with publish type "mini", in the DAO and
 * SharedPreferences, and reports players who appear since the last fetch. fetchLeaderboardData
 * calls the network, reads the cached ids through getLeaderboardData, publishes the added ids on a
 * state flow, clears the cache when the id sets differ, then saves the response.
 * getLeaderboardData returns null unless a regi ID is available and rows exist for the date. It
 * flags the row whose userId equals that ID.
 */
package com.peltador.crossword.data.library.repositories.leaderboard

import android.content.SharedPreferences
import com.peltador.games.data.library.database.dao.LeaderboardDao
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardPlayerDataResponse
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardsResponse
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.models.LeaderboardData
import com.peltador.games.data.library.database.entities.LegacyLeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.LeaderboardScoreEntity
import com.peltador.games.data.library.repositories.models.LeaderboardPlayerData
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LeaderboardRepositoryImpl
@Inject constructor(
    private val subauthProvider: SubauthDataProvider,
    private val leaderboardNetworkAPI: LeaderboardNetworkAPI,
    private val leaderboardDao: LeaderboardDao,
    private val preferences: SharedPreferences,
) : LeaderboardRepository {

    // Replaced, not merged, by each fetch that adds players; emptied only by clearNewFriendsIds.
    private val newFriendsIdsFlow: MutableStateFlow<Set<String>> = MutableStateFlow(setOf())

    override fun newFriendsIdsFlow(): Flow<Set<String>> = newFriendsIdsFlow

    override fun clearNewFriendsIds() {
        newFriendsIdsFlow.value = setOf()
    }

    override suspend fun getLeaderboardData(date: LocalDate): LeaderboardData? {
        // A thrown error or a null regi ID both yield null, as if nothing were cached.
        val userRegiID = runCatching { subauthProvider.regiID() }.getOrNull() ?: return null
        val cachedData = leaderboardDao.getLeaderboardPlayersDataForDate(date)

        if (cachedData.isEmpty()) return null

        val connectionRequestsCount = preferences.getInt(
            LeaderboardRepository.KEY_CONNECTION_REQUESTS, 0
        )
        // The request count falls back to 0 when it was never saved.
        return cachedData.map { it.toLeaderboardPlayerData(userRegiID == it.userId) }
            .let { LeaderboardData(it, connectionRequestsCount) }
    }

    override suspend fun fetchLeaderboardData(date: LocalDate, cookie: String) {
        val dateString = DateTimeFormatter.ISO_LOCAL_DATE.format(date)
        val newData = leaderboardNetworkAPI.getLeaderboardByDateAndType(
            nyts = cookie,
            publishType = PUBLISH_TYPE,
            printDate = dateString
        )
        // Runs after the network call, so a failed request throws before the cache is touched.
        val oldData = getLeaderboardData(date)
        if (oldData != null) {
            val oldPlayersIds = oldData.playersData.map { it.userId }.toSet()
            // Int ids become strings to match the userId form that toEntity writes.
            val newPlayersIds = newData.playersData.map(LeaderboardPlayerDataResponse::userID).map(Int::toString).toSet()
            // Players that were not in the cached leaderboard are reported as new friends
            newPlayersIds.minus(oldPlayersIds).takeIf { it.isNotEmpty() }?.let {
                newFriendsIdsFlow.value = it
            }
            // Example: cached {"1","2"} and fetched {"2","3"} publish {"3"}, and the cache is
            // cleared because the sets differ.
            if (newPlayersIds != oldPlayersIds) clearLeaderboardData()
        }
        // Also runs when nothing was cached, so the first fetch seeds the cache without reporting
        // friends.
        saveLeaderboardData(newData)
    }

    private suspend fun saveLeaderboardData(leaderboardsResponse: LeaderboardsResponse) {
        // Rows are stamped with the response's print date, parsed as ISO, not the requested date.
        leaderboardsResponse.playersData.map { it.toEntity(LocalDate.parse(leaderboardsResponse.printDate)) }
            .let { leaderboardDao.saveLeaderboardPlayersData(it) }
        preferences.edit()
            .putInt(
                LeaderboardRepository.KEY_CONNECTION_REQUESTS,
                leaderboardsResponse.pendingConnectionsCount
            )
            .apply()
    }

    // Drops the saved request count together with the players; the fetch saves fresh values right
    // after.
    private suspend fun clearLeaderboardData() {
        preferences.edit()
            .remove(LeaderboardRepository.KEY_CONNECTION_REQUESTS)
            .apply()
        leaderboardDao.clearLeaderboardPlayersData()
    }

    companion object {
        private const val PUBLISH_TYPE = "mini"
    }
}

/**
 * When a score is present, rank must be non-null or !! throws.
 */
private fun LeaderboardPlayerDataResponse.toEntity(
    requestDate: LocalDate
) = LegacyLeaderboardPlayerEntity(
    requestDate, userID.toString(), name, score?.let { compositeScore ->
        LeaderboardScoreEntity(
            Duration.ofSeconds(compositeScore.secondsSpentSolving.toLong()), rank!!,
            compositeScore.squaresRevealed
        )
    }
)

/**
 * Copies score fields only when the cached row has a score.
 */
internal fun LegacyLeaderboardPlayerEntity.toLeaderboardPlayerData(isCurrentPlayer: Boolean) =
    LeaderboardPlayerData(
        userId, name, date, score?.let {
            LeaderboardPlayerData.PlayerScore(
                it.rank, it.spentTime, it.squaresRevealed
            )
        }, isCurrentPlayer
    )
