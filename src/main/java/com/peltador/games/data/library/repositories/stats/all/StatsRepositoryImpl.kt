/*
 * Keeps a player's game stats and badge progress in two DataStores and exposes them as domain
 * flows. fetchStatsBadges loads both from the network and saves them through savePlayerStats.
 * getBadgeProgressDetailUrl and the Midi and Mini getters read the stored snapshot once. The Midi
 * and Mini getters fall back to the network when that snapshot holds no solved puzzles. Private
 * extensions at the end convert stored entities into domain models and network badge and Strands
 * data into entities.
 */
package com.peltador.games.data.library.repositories.stats.all

import androidx.datastore.core.DataStore
import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeProgress
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeStatus
import com.peltador.games.data.library.repositories.badges.model.network.BadgeType
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeProgress
import com.peltador.games.data.library.repositories.badges.utils.buildBadgeDetailUrl
import com.peltador.games.data.library.repositories.stats.all.model.asEntity
import com.peltador.games.data.library.repositories.stats.all.model.domain.ConnectionsStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.CrosswordStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.GamesBadgeProgress
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.PlayerStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.SpellingBeeStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.StrandsStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.WordleStats
import com.peltador.games.data.library.repositories.stats.all.model.entity.ConnectionsStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.CrosswordStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.MidiStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.MiniStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.SpellingBeeStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.StatsBadgeEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.StrandsStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.WordleStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkPlayer
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkStatsBadges
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkStrandsStats
import com.peltador.games.data.library.repositories.stats.all.model.toPlayerStatsEntity
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * The stats and badges live in separate stores, so each is updated and observed on its own.
 * Readers can briefly see new stats with old badges, or the reverse.
 */
class StatsRepositoryImpl @Inject constructor(
    private val gameNetworkAPI: GameNetworkAPI,
    private val subauthDataProvider: SubauthDataProvider,
    private val statsDataStore: DataStore<PlayerStatsEntity>,
    private val statsBadgesDataStore: DataStore<GamesStatsBadgesEntity>,
) : StatsRepository {

    /**
     * Every emission of the stats store becomes one PlayerStats built from the seven per-game
     * entities, and a null entity is passed on as null.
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

    /**
     * Each stored badge list is converted element by element with StatsBadgeEntity.asDomain,
     * keeping list order, and a null store value yields null.
     */
    override val badges: Flow<GamesBadgeProgress?> =
        statsBadgesDataStore.data.map { badges ->
            badges?.let {
                GamesBadgeProgress(
                    spellingBeeBadges = it.spellingBeeBadges.map { it.asDomain() },
                    wordleBadges = it.wordleBadges.map { it.asDomain() },
                    connectionsBadges = it.connectionsBadges.map { it.asDomain() },
                    strandsBadges = it.strandsBadges.map { it.asDomain() }
                )
            }
        }

    /**
     * Stats are written before badges, and the two writes are not atomic across stores. If the
     * first write throws, the badges are left unchanged.
     */
    private suspend fun savePlayerStats(
        player: NetworkPlayer,
        badges: NetworkStatsBadges
    ) {
        statsDataStore.updateData {
            // New stats replace the stored ones only when their lastUpdated is not older. For
            // example, if the stored value is 1000, an incoming 900 keeps the old entity and an
            // incoming 1000 replaces it. With nothing stored, the comparison is against 0.
            player.stats.toPlayerStatsEntity(player.lastUpdated)
                .takeIf { newPlayerStatsEntity ->
                    newPlayerStatsEntity.lastUpdated >= (it?.lastUpdated ?: 0L)
                }
                ?: it
        }
        // Badges have no timestamp check and are overwritten on every save, so empty network lists
        // clear the stored badges.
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
     * Any exception thrown inside, including a rethrown HttpException or a failing DataStore
     * write, becomes Result.failure instead of propagating.
     */
    override suspend fun fetchStatsBadges(): Result<Unit> = runCatching {

        val (player, badges) = try {
            gameNetworkAPI.getPlayerStats(
                nyts = subauthDataProvider.nytSCookieForRetrofit(),
                badgeCount = 3
            ).let {
                it.player to it.badges
            }
        } catch (exception: HttpException) {
            // A 404 is treated as a player with no stats, and default-constructed objects are
            // saved in its place. Badges are then overwritten with the defaults, while stored
            // stats change only if the default lastUpdated passes the check in savePlayerStats.
            // Any other HTTP code fails the Result.
            if (exception.code() == EMPTY_STATS_HTTP_CODE) {
                // when we have no user stats it returns 404 with empty content
                NetworkPlayer() to NetworkStatsBadges()
            } else {
                throw exception
            }
        }

        // Saving is reached only after a successful response or a 404.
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
        // Reads a single current snapshot rather than observing further changes.
        val badgesEntity = statsBadgesDataStore.data.first()

        // Both a missing badges entity and an unmatched badge end in the elvis branch below, so
        // either case returns a failure wrapping IllegalStateException.
        badgesEntity?.let {
            val badge = when (gameType) {
                BadgesGameType.SPELLING_BEE -> badgesEntity.spellingBeeBadges
                BadgesGameType.WORDLE -> badgesEntity.wordleBadges
                BadgesGameType.CONNECTIONS -> badgesEntity.connectionsBadges
                BadgesGameType.STRANDS -> badgesEntity.strandsBadges
            }.find { it.id == badgeProgressId && it.earned == isEarned }

            badge?.run {
                // Every stored field of the matched badge is passed through unchanged, and only
                // the dark-mode flag comes from the caller.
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
                    isDark = isDarkMode
                )
            }
        } ?: throw IllegalStateException(
            "Badge with id: $badgeProgressId and game: $gameType has not found"
        )
    }

    /**
     * Stored Midi stats are used only when puzzlesSolved is above 0. A stored value of 0, or no
     * stored entity, triggers a network request instead.
     */
    override suspend fun getMidiPlayerStats(): Result<MidiStats> {
        statsDataStore.data.first()?.midiStatsEntity?.takeIf {
            it.puzzlesSolved > 0
        }?.let {
            // This return exits getMidiPlayerStats directly, because let is inline.
            return Result.success(it.asDomain())
        }

        return runCatching {
            // The fetched stats are converted to domain form but not saved to the store, so the
            // next call with nothing solved stored fetches again. Network errors become
            // Result.failure.
            gameNetworkAPI.getPlayerStats(nyts = subauthDataProvider.nytSCookieForRetrofit(), badgeCount = null)
                .player.stats.midiStats
        }.map { it.asEntity().asDomain() }
    }

    /**
     * Follows the same rule as the Midi getter: stored Mini stats count only when puzzlesSolved is
     * above 0, and otherwise the result is fetched and not stored.
     */
    override suspend fun getMiniPlayerStats(): Result<MiniStats> {
        statsDataStore.data.first()?.miniStatsEntity?.takeIf {
            it.puzzlesSolved > 0
        }?.let {
            return Result.success(it.asDomain())
        }

        return runCatching {
            gameNetworkAPI.getPlayerStats(nyts = subauthDataProvider.nytSCookieForRetrofit(), badgeCount = null)
                .player.stats.miniStats
        }.map { it.asEntity().asDomain() }
    }

    companion object {
        /**
         * The HTTP status that fetchStatsBadges reads as "no stats yet" instead of an error.
         */
        private const val EMPTY_STATS_HTTP_CODE = 404
    }
}

/**
 * Copies the counters and turns each stored guess entry into a GuessDistribution, keeping list
 * order.
 */
private fun WordleStatsEntity.asDomain() = WordleStats(
    gamesPlayed = gamesPlayed,
    gamesWon = gamesWon,
    currentStreak = currentStreak,
    maxStreak = maxStreak,
    guessDistributions = guesses.map { entity ->
        WordleStats.GuessDistribution(
            guesses = entity.guesses,
            games = entity.games,
        )
    }
)

/**
 * Passes purpleFirstWin through as purpleFirstWins, and the stored mistakes as
 * mistakeDistributions, without conversion.
 */
private fun ConnectionsStatsEntity.asDomain() = ConnectionsStats(
    puzzlesCompleted = this.puzzlesCompleted,
    puzzlesWon = this.puzzlesWon,
    currentStreak = this.currentStreak,
    maxStreak = this.maxStreak,
    purpleFirstWins = this.purpleFirstWin,
    mistakeDistributions = this.mistakes,
)

private fun StrandsStatsEntity.asDomain() = StrandsStats(
    puzzlesSolved = this.puzzlesSolved,
    solveRate = this.solveRate,
    currentStreak = this.currentStreak,
    maxStreak = this.maxStreak,
    spangramFirst = this.spangramFirst,
    solvedWithoutHints = this.solvedWithoutHints
)

/**
 * Passes the stored ranks through unchanged as rankDistributions.
 */
private fun SpellingBeeStatsEntity.asDomain() = SpellingBeeStats(
    puzzlesPlayed = this.puzzlesPlayed,
    totalWords = this.totalWords,
    longestWord = this.longestWord,
    pangrams = this.pangrams,
    rankDistributions = this.ranks
)

/**
 * Keeps each dailyStats key and turns the second counts into Durations. For example, 90 becomes a
 * Duration of one minute thirty seconds.
 */
private fun CrosswordStatsEntity.asDomain() = CrosswordStats(
    puzzlesSolved = this.puzzlesSolved,
    solveRate = this.solveRate,
    currentHorizontalStreak = this.currentHorizontalStreak,
    longestHorizontalStreak = this.longestHorizontalStreak,
    dailyStats = this.dailyStats.mapValues { (_, stats) ->
        CrosswordStats.DailyStats(
            currentWeekBestTime = Duration.ofSeconds(stats.currentWeekBestTimeSeconds),
            avgTime = Duration.ofSeconds(stats.avgTimeSeconds),
            bestTime = Duration.ofSeconds(stats.bestSeconds),
            currentVerticalStreak = stats.currentVerticalStreak
        )
    }

)

private fun MiniStatsEntity.asDomain() = MiniStats(
    bestDate = this.bestDate,
    bestTimeSeconds = this.bestTimeSeconds,
    puzzlesSolved = this.puzzlesSolved,
    currentStreak = this.currentStreak,
    longestStreak = this.longestStreak,
    streakStartDate = this.streakStartDate,
)

/**
 * The puzzlesSolved copied here is the same field getMidiPlayerStats tests to decide whether to
 * use stored data.
 */
private fun MidiStatsEntity.asDomain() = MidiStats(
    puzzlesStarted = this.puzzlesStarted,
    puzzlesSolved = this.puzzlesSolved,
    currentStreak = this.currentStreak,
    longestStreak = this.longestStreak,
    streakStartDate = this.streakStartDate
)

/**
 * The earned flag alone chooses between an Earned and an UnEarned status.
 */
private fun StatsBadgeEntity.asDomain() : BadgeProgress {
    return when (earned) {
        // earnedTimes is the stored progress for PROGRESS badges and 1 for all other types. The
        // date comes from the first timestamp, read as epoch seconds and converted to a UTC date,
        // so 86400 gives 1970-01-02. A -1 or empty list gives no date, and a null level becomes 0.
        true -> BadgeProgress(
            id = this.id,
            status =  BadgeStatus.Earned(
                // Only progress badges report their real progress once earned
                earnedTimes = if (this.badgeType == BadgeType.PROGRESS) this.progress else 1,
                earnedDate = this.earnedAtTimestamps.firstOrNull()
                    ?.takeIf { it != -1 }
                    ?.let { Instant.ofEpochSecond(it.toLong()) }?.atOffset(ZoneOffset.UTC)?.toLocalDate(),
                earnedLevel = this.level ?: 0,
                notify = this.notify,
            )
        )
        // targetProgress is the first level, in list order, that is strictly greater than
        // progress. For example, levels 10, 50 and 100 with progress 50 give 100, while progress
        // 100 or more gives null.
        false -> BadgeProgress(
            id = this.id,
            status = BadgeStatus.UnEarned(
                currentProgress = this.progress,
                targetProgress = this.levels.firstOrNull { level -> level > this.progress },
                isNew = this.isNew
            ),
        )
    }
}

/**
 * Null lists from the network become empty lists, and a null earned becomes false. Such a badge is
 * then read as unearned by StatsBadgeEntity.asDomain.
 */
private fun NetworkBadgeProgress.asEntity(): StatsBadgeEntity {
    return StatsBadgeEntity(
        id = this.id,
        badgeType = this.badgeType,
        games = this.games,
        progress = this.progress,
        earnedAtTimestamps = this.earnedAtTimestamps ?: emptyList(),
        earnedYears = this.earnedYears ?: emptyList(),
        levels = this.levels ?: emptyList(),
        level = this.level,
        notify = this.notify,
        earned = this.earned ?: false,
        isNew = this.isNew
    )
}

/**
 * puzzlesSolved takes the completed count, and solveRate is completed divided by started, so 3 of
 * 4 gives 0.75. When started is 0 or less, the rate is 0f, which avoids dividing by zero.
 */
private fun NetworkStrandsStats.asEntity() = com.peltador.games.data.library.repositories.stats.all.model.entity.StrandsStatsEntity(
    puzzlesSolved = this.puzzleCompleted,
    solveRate = this.puzzleStarted.takeIf { it > 0 }?.let {
        this.puzzleCompleted.toFloat() / it.toFloat()
    } ?: 0f,
    currentStreak = this.currentStreak,
    maxStreak = this.maxStreak,
    spangramFirst = this.spangramFirst,
    solvedWithoutHints = this.solvedWithoutHints
)
