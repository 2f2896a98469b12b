/*
 * Downloads one game's badge progress from the network, stores it through the DAO and exposes the
 * stored rows as a Flow of domain models. Detail URLs are built from those stored rows, and seen
 * badges are reported back to the server. Fetching writes the data that observing and URL building
 * read, so a badge row only exists after a successful fetch for its game. Each suspend method
 * returns a Result and logs failures, but rethrows cancellation so that coroutine cancellation is
 * not swallowed by runCatching.
 */
package com.peltador.games.data.library.repositories.badges

import javax.inject.Inject

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.database.dao.BadgeProgressDao
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeProgress
import com.peltador.games.data.library.repositories.badges.model.entity.BadgeProgressEntity
import com.peltador.games.data.library.repositories.badges.model.network.MarkBadgesSeenRequest
import com.peltador.games.data.library.repositories.badges.utils.buildBadgeDetailUrl

import java.net.URL
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BadgeProgressRepositoryImpl @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val badgeProgressDao: BadgeProgressDao,
) : BadgeProgressRepository {

    /**
     * Any failure, including a missing trophy section or a DAO error, ends as a failed Result
     * rather than a thrown exception, except cancellation.
     */
    override suspend fun fetchBadgeProgress(badgesGameType: BadgesGameType): Result<Unit> =
        runCatching {
            val nytSCookie = subauthDataProvider.nytSCookieForRetrofit()
            val networkResponse = gameNetworkAPI.getBadgeProgress(
                nytSCookie,
                badgesGameType.toQueryParameter(),
            )
            // The request is already scoped to one game, but the response holds a nullable section
            // per game, so the matching section is picked here and a null one becomes an error.
            val response = when(badgesGameType) {
                BadgesGameType.SPELLING_BEE -> networkResponse.trophies.spellingBee
                BadgesGameType.WORDLE -> networkResponse.trophies.wordle
                BadgesGameType.CONNECTIONS -> networkResponse.trophies.connections
                BadgesGameType.STRANDS -> networkResponse.trophies.strands
            } ?: error("Unexpected missing trophies for $badgesGameType game")

            // Indices give a combined display order, for example 3 earned and 2 unearned badges
            // get positions 0, 1, 2 and then 3, 4.
            val earnedBadges = response.earnedBadges.mapIndexed { index, badge ->
                badge.asEntity(true, badgesGameType, index)
            }
            // Unearned badges are ordered after all earned ones.
            val unearnedBadges = response.unearnedBadges.mapIndexed { index, badge ->
                badge.asEntity(false, badgesGameType, earnedBadges.size + index)
            }
            // The game's rows are replaced as a whole, so badges missing from the response do not
            // remain in storage.
            badgeProgressDao
                .replaceBadgeProgressForGame(
                    badgesGameType,
                    earnedBadges + unearnedBadges,
                )
        }.onFailure { e ->
            if (e is CancellationException) throw e
            NYTLogger.e(customKeys = mapOf("gameType" to badgesGameType.name)) {
                "Badges: Failed to fetch/save badge progress for ${badgesGameType.name}: ${e.message}"
            }
        }

    /**
     * Every emission from the DAO is mapped again, so observers see new rows as soon as a fetch
     * replaces them.
     */
    override fun observeBadgeProgress(gameType: BadgesGameType): Flow<List<BadgeProgress>> =
        badgeProgressDao.getAllBadgeProgressByGame(gameType).map { rows ->
            rows.map(BadgeProgressEntity::asDomain)
        }

    override suspend fun getBadgeProgressDetailUrl(
        badgeProgressId: String,
        gameType: BadgesGameType,
        isEarned: Boolean,
        isDarkMode: Boolean,
    ): Result<URL> = runCatching {
        // The lookup key includes the earned flag, so the same id with the other flag value is
        // treated as not found.
        val entity = badgeProgressDao.getBadgeProgress(
            badgeProgressId,
            gameType,
            isEarned,
        ) ?: error("Badge with id: $badgeProgressId and game: $gameType has not found")
        buildBadgeDetailUrl(
            entity.id,
            entity.badgeType,
            entity.games,
            entity.progress,
            entity.earned,
            entity.levels,
            entity.level,
            entity.earnedAtTimestamps,
            entity.earnedYears,
            isDarkMode,
        )
    }.onFailure { e ->
        if (e is CancellationException) throw e
        NYTLogger.e(
            customKeys = mapOf(
                "badgeId" to badgeProgressId,
                "gameType" to gameType.name,
                "isEarned" to isEarned,
            ),
        ) {
            "Badges: Failed to build badge detail URL for $badgeProgressId: ${e.message}"
        }
    }

    /**
     * An empty list returns success at once without reading credentials or calling the network.
     */
    override suspend fun markBadgesAsSeen(badgeIds: List<String>): Result<Unit> =
        if (badgeIds.isEmpty()) {
            Result.success(Unit)
        } else {
            runCatching {
                // A missing or non-numeric id is sent as 0 instead of failing the call.
                val regiId = subauthDataProvider.regiID().toIntOrNull() ?: 0
                val request = MarkBadgesSeenRequest(
                    badgeIds,
                    regiId,
                )
                val nytSCookie = subauthDataProvider.nytSCookieForRetrofit()
                val response = gameNetworkAPI.putBadgesSeen(nytSCookie, request)

                // Only an explicit false counts as failure, so a null response or a null success
                // flag is treated as success.
                if (response?.success == false) {
                    error("Failed to mark badges as seen: ${response.error}")
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                NYTLogger.e(customKeys = mapOf("badgeIds" to badgeIds.joinToString(","))) {
                    "Badges: Failed to mark badges as seen: ${e.message}"
                }
            }
        }
}
