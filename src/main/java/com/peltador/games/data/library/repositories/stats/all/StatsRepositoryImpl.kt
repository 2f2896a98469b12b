package com.peltador.games.data.library.repositories.stats.all

import androidx.datastore.core.DataStore

import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.badges.utils.buildBadgeDetailUrl
import com.peltador.games.data.library.repositories.stats.all.model.asEntity
import com.peltador.games.data.library.repositories.stats.all.model.toPlayerStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.domain.GamesBadgeProgress
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.PlayerStats
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkPlayer
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkStatsBadges

import java.net.URL

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import retrofit2.HttpException

class StatsRepositoryImpl(
    private val gameNetworkAPI: GameNetworkAPI,
    private val subauthDataProvider: SubauthDataProvider,
    private val statsDataStore: DataStore<PlayerStatsEntity>,
    private val statsBadgesDataStore: DataStore<GamesStatsBadgesEntity>,
) : StatsRepository {

    /**
     * Emits null until the store holds an entity, so collectors must handle a missing value.
     */
    override val stats: Flow<PlayerStats?> =
        statsDataStore.data
            .map {
                if (it != null) {
                    PlayerStats(
                        it.crosswordStatsEntity.asDomain(),
                        it.spellingBeeStatsEntity.asDomain(),
                        it.wordleStatsEntity.asDomain(),
                        it.connectionsStatsEntity.asDomain(),
                        it.strandsStatsEntity.asDomain(),
                        it.midiStatsEntity.asDomain(),
                        it.miniStatsEntity.asDomain()
                    )
                } else {
                    null
                }
            }

    override val badges: Flow<GamesBadgeProgress?> =
        statsBadgesDataStore.data.map { badges ->
            badges?.let {
                GamesBadgeProgress(
                    spellingBee = it.spellingBeeBadges.map { it.asDomain() },
                    wordle = it.wordleBadges.map { it.asDomain() },
                    connections = it.connectionsBadges.map { it.asDomain() },
                    strands = it.strandsBadges.map { it.asDomain() }
                )
            }
        }

    private suspend fun savePlayerStats(
        player: NetworkPlayer,
        badges: NetworkStatsBadges
    ) {
        // Keeps the stored entity when the incoming lastUpdated is older, so a stale response
        // never overwrites newer stats; equal timestamps still replace. With nothing stored yet,
        // any value at or above 0 wins.
        statsDataStore.updateData {
            player.stats.toPlayerStatsEntity(player.lastUpdated)
                .takeIf { newPlayerStatsEntity ->
                    newPlayerStatsEntity.lastUpdated >= (it?.lastUpdated ?: 0L)
                }
                ?: it
        }
        // Badges are replaced wholesale with no timestamp check, unlike stats above, so they
        // always reflect the latest response.
        statsBadgesDataStore.updateData {
            GamesStatsBadgesEntity(
                spellingBeeBadges = badges.spellingBee.map { it.asEntity() },
                wordleBadges = badges.wordle.map { it.asEntity() },
                connectionsBadges = badges.connections.map { it.asEntity() },
                strandsBadges = badges.strands.map { it.asEntity() }
            )
        }
    }

    /**
     * Any exception, including a failed save, ends up as Result.failure instead of being thrown to
     * the caller.
     */
    override suspend fun fetchStatsBadges(): Result<Unit> = runCatching {

        val (player, badges) = try {
            gameNetworkAPI.getPlayerStats(
                cookie = subauthDataProvider.nytSCookieForRetrofit(),
                badgeIcons = 3
            ).let {
                it.player to it.badges
            }
        } catch (exception: HttpException) {
            // A 404 is treated as a player with no stats: empty network models are saved so stored
            // data resets rather than the call failing. Any other HTTP error propagates and
            // runCatching turns it into a failure.
            if (exception.code() == EMPTY_STATS_HTTP_CODE) {
                // when we have no user stats it returns 404 with empty content
                NetworkPlayer() to NetworkStatsBadges()
            } else {
                throw exception
            }
        }

        savePlayerStats(
            player = player,
            badges = badges,
        )
    }

    override suspend fun getBadgeProgressDetailUrl(
        badgeProgressId: String,
        gameType: BadgesGameType,
        isEarned: Boolean,
        isDarkMode: Boolean,
    ): Result<URL> = runCatching {
        val badgesEntity = statsBadgesDataStore.data.first()

        badgesEntity?.let {
            val badge = when (gameType) {
                BadgesGameType.SPELLING_BEE -> badgesEntity.spellingBeeBadges
                BadgesGameType.WORDLE -> badgesEntity.wordleBadges
                BadgesGameType.CONNECTIONS -> badgesEntity.connectionsBadges
                BadgesGameType.STRANDS -> badgesEntity.strandsBadges
            }.find { it.id == badgeProgressId && it.earned == isEarned }

            badge?.run {
                buildBadgeDetailUrl(
                    id = this.id,
                    badgeType = this.badgeType,
                    games = this.games,
                    progress = this.progress,
                    earned = this.earned,
                    levels = this.levels,
                    level = this.level,
                    earnedAtTimestamps = this.earnedAtTimestamps,
                    earnedYears = this.earnedYears,
                    isDarkTheme = isDarkMode
                )
            }
        } ?: throw IllegalStateException(
            "Badge with id: $badgeProgressId and game: $gameType has not found"
        )
    }

    override suspend fun getMidiPlayerStats(): Result<MidiStats> {
        // Cached midi stats are used only when at least one puzzle was solved; zero is treated as
        // not loaded and triggers a network fetch.
        statsDataStore.data.first()?.midiStatsEntity?.takeIf {
            it.puzzlesSolved > 0
        }?.let {
            return Result.success(it.asDomain())
        }

        // The fetched stats are returned but never written to the store, so the next call fetches
        // again while the cached count stays at zero. Converting through the entity gives the same
        // domain shape as the cached path.
        return runCatching {
            // badgeIcons is null here because only stats are needed, unlike fetchStatsBadges which
            // passes 3.
            gameNetworkAPI.getPlayerStats(cookie = subauthDataProvider.nytSCookieForRetrofit(), badgeIcons = null)
                .player.stats.midiStats
        }.map { it.asEntity().asDomain() }
    }

    override suspend fun getMiniPlayerStats(): Result<MiniStats> {
        // Same rule as midi: a stored count of zero falls through to the network.
        statsDataStore.data.first()?.miniStatsEntity?.takeIf {
            it.puzzlesSolved > 0
        }?.let {
            return Result.success(it.asDomain())
        }

        return runCatching {
            gameNetworkAPI.getPlayerStats(cookie = subauthDataProvider.nytSCookieForRetrofit(), badgeIcons = null)
                .player.stats.miniStats
        }.map { it.asEntity().asDomain() }
    }

    companion object {
        private const val EMPTY_STATS_HTTP_CODE = 404
    }
}
