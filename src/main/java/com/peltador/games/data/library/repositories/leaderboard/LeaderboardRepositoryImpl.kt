/*
 * Keeps a leaderboard cache in a DAO and shared preferences in step with the network.
 * fetchLeaderboardData fetches a date's board and compares its player ids with the cached ones
 * read back through getLeaderboardData. It publishes unseen ids to an in-memory state flow, clears
 * the cache when the id sets differ, then saves the response. getLeaderboardData rebuilds the
 * model from cached rows and the stored pending request count, flagging the row whose id matches
 * the current registration id.
 */
package com.peltador.games.data.library.repositories.leaderboard

import android.content.SharedPreferences

import com.peltador.games.data.library.database.dao.LeaderboardDao
import com.peltador.games.data.library.database.entities.LegacyLeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.LeaderboardScoreEntity
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardPlayerDataResponse
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardsResponse
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.leaderboard.LeaderboardRepository.Companion.KEY_CONNECTION_REQUESTS
import com.peltador.games.data.library.repositories.models.LeaderboardData
import com.peltador.games.data.library.repositories.models.LeaderboardPlayerData

import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class LeaderboardRepositoryImpl @Inject constructor(
    private val subauthProvider: SubauthDataProvider,
    private val leaderboardNetworkAPI: LeaderboardNetworkAPI,
    private val leaderboardDao: LeaderboardDao,
    private val preferences: SharedPreferences
) : LeaderboardRepository {

    /**
     * Holds only the latest set of new ids until clearNewFriendsIds resets it.
     */
    private val newFriendsIdsFlow = MutableStateFlow<Set<String>>(emptySet())

    override suspend fun getLeaderboardData(date: LocalDate): LeaderboardData? {
        // Any failure reading the registration id counts as absent, so the cache is not read at
        // all.
        val regID = runCatching { subauthProvider.regiID() }.getOrNull()
        if (regID != null) {
            // No cached rows for the date also gives null, the same result as having no
            // registration id.
            return leaderboardDao.getLeaderboardPlayersDataForDate(date)
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // Defaults to 0 when no count has been saved.
                    val pendingConnectionRequestsCount = preferences.getInt(KEY_CONNECTION_REQUESTS, 0)
                    LeaderboardData(
                        it.map { data -> data.toLeaderboardPlayerData(isCurrentPlayer = regID == data.userId) },
                        pendingConnectionRequestsCount
                    )
                }
        } else {
            return null
        }
    }

    override suspend fun fetchLeaderboardData(date: LocalDate, cookie: String) {
        val dateString = DateTimeFormatter.ISO_LOCAL_DATE.format(date)
        val leaderboardData =
            leaderboardNetworkAPI.getLeaderboardByDateAndType(cookie, PUBLISH_TYPE, dateString)

        // Null here skips new-id detection and clearing, as on a first fetch. With saved {1,2} and
        // fetched {2,3}, the flow gets {3} and the cache is cleared before saving.
        getLeaderboardData(date)?.let { data ->
            val saved = data.playersData.map { it.userId }.toSet()
            val new = leaderboardData.playersData.map { it.userID.toString() }.toSet()
            val newFriendsIds = new - saved
            if (newFriendsIds.isNotEmpty()) {
                // Replaces, rather than merges with, any set not yet cleared.
                newFriendsIdsFlow.value = newFriendsIds
            }
            // A fetch that only drops players also clears the cache, even though it has no new
            // ids.
            if (new != saved) {
                clearLeaderboardData()
            }
        }

        saveLeaderboardData(leaderboardData)
    }

    private suspend fun clearLeaderboardData() {
        preferences.edit().remove(KEY_CONNECTION_REQUESTS).apply()
        leaderboardDao.clearLeaderboardPlayersData()
    }

    private suspend fun saveLeaderboardData(leaderboardsResponse: LeaderboardsResponse) {
        leaderboardDao.saveLeaderboardPlayersData(leaderboardsResponse.playersData.map {
            it.toEntity(
                LocalDate.parse(leaderboardsResponse.printDate)
            )
        })
        // Stores the response's count for getLeaderboardData to read back.
        preferences.edit()
            .putInt(KEY_CONNECTION_REQUESTS, leaderboardsResponse.pendingConnectionsCount).apply()
    }

    override fun newFriendsIdsFlow(): Flow<Set<String>> = newFriendsIdsFlow

    override fun clearNewFriendsIds() {
        newFriendsIdsFlow.value = emptySet()
    }

    companion object {
        private const val PUBLISH_TYPE = "mini"
    }
}

/**
 * Maps a cached row to the domain model, carrying spentTime over as winningTime.
 */
private fun LegacyLeaderboardPlayerEntity.toLeaderboardPlayerData(isCurrentPlayer: Boolean) =
    LeaderboardPlayerData(
        userId,
        name,
        date,
        score?.let {
            LeaderboardPlayerData.PlayerScore(
                rank = it.rank,
                winningTime = it.spentTime,
                squaresRevealed = it.squaresRevealed
            )
        },
        isCurrentPlayer
    )

/**
 * Stores the user id as a string, the form fetchLeaderboardData compares, and the solve seconds as
 * a Duration.
 */
private fun LeaderboardPlayerDataResponse.toEntity(date: LocalDate) = LegacyLeaderboardPlayerEntity(
    date,
    userID.toString(),
    name,
    score?.let {
        LeaderboardScoreEntity(
            Duration.ofSeconds(it.secondsSpentSolving.toLong()),
            // for some reason, rank is optional
            rank!!,
            it.squaresRevealed
        )
    }
)
