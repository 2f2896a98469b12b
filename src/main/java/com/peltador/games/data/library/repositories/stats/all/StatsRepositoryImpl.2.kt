package com.peltador.games.data.library.repositories.stats.all

import com.peltador.games.data.library.repositories.badges.model.domain.BadgeProgress
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeStatus
import com.peltador.games.data.library.repositories.badges.model.network.BadgeType
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeProgress
import com.peltador.games.data.library.repositories.stats.all.model.domain.ConnectionsStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.CrosswordStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.SpellingBeeStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.StrandsStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.WordleStats
import com.peltador.games.data.library.repositories.stats.all.model.entity.ConnectionsStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.CrosswordStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.MidiStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.MiniStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.SpellingBeeStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.StatsBadgeEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.StrandsStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.WordleStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkStrandsStats

import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/**
 * Each guess bucket maps its guess number and the count of games won in that many guesses.
 */
private fun WordleStatsEntity.asDomain() = WordleStats(
    gamesPlayed = gamesPlayed,
    gamesWon = gamesWon,
    currentStreak = currentStreak,
    maxStreak = maxStreak,
    guesses = guesses.map { entity ->
        WordleStats.GuessDistribution(
            guessNumber = entity.guesses,
            count = entity.games,
        )
    }
)

private fun ConnectionsStatsEntity.asDomain() = ConnectionsStats(
    puzzlesCompleted = this.puzzlesCompleted,
    puzzlesWon = this.puzzlesWon,
    currentStreak = this.currentStreak,
    maxStreak = this.maxStreak,
    purpleFirstWin = this.purpleFirstWin,
    mistakes = this.mistakes,
)

private fun StrandsStatsEntity.asDomain() = StrandsStats(
    puzzlesSolved = this.puzzlesSolved,
    solveRate = this.solveRate,
    currentStreak = this.currentStreak,
    maxStreak = this.maxStreak,
    spangramFirst = this.spangramFirst,
    solvedWithoutHints = this.solvedWithoutHints
)

private fun SpellingBeeStatsEntity.asDomain() = SpellingBeeStats(
    puzzlesPlayed = this.puzzlesPlayed,
    totalWords = this.totalWords,
    longestWord = this.longestWord,
    pangrams = this.pangrams,
    ranks = this.ranks
)

/**
 * Times arrive as whole seconds and become Durations; a negative value would give a negative
 * Duration rather than fail.
 */
private fun CrosswordStatsEntity.asDomain() = CrosswordStats(
    puzzlesSolved = this.puzzlesSolved,
    solveRate = this.solveRate,
    currentHorizontalStreak = this.currentHorizontalStreak,
    longestHorizontalStreak = this.longestHorizontalStreak,
    dailyStats = this.dailyStats.mapValues { (_, stats) ->
        CrosswordStats.DailyStats(
            currentWeekBestTime = Duration.ofSeconds(stats.currentWeekBestTimeSeconds),
            averageTime = Duration.ofSeconds(stats.avgTimeSeconds),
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

private fun MidiStatsEntity.asDomain() = MidiStats(
    puzzlesStarted = this.puzzlesStarted,
    puzzlesSolved = this.puzzlesSolved,
    currentStreak = this.currentStreak,
    longestStreak = this.longestStreak,
    streakStartDate = this.streakStartDate
)

/**
 * Earned badges keep their level and earn date; unearned ones keep raw progress and the next
 * threshold.
 */
private fun StatsBadgeEntity.asDomain() : BadgeProgress {
    return when (earned) {
        // The earn date comes from the first timestamp, read as epoch seconds in UTC, and -1 means
        // no date, so it becomes null.
        true -> BadgeProgress(
            id = this.id,
            status =  BadgeStatus.Earned(
                // Only progress badges report their real progress once earned
                progress = if (this.badgeType == BadgeType.PROGRESS) this.progress else 1,
                date = this.earnedAtTimestamps.firstOrNull()
                    ?.takeIf { it != -1 }
                    ?.let { Instant.ofEpochSecond(it.toLong()) }?.atOffset(ZoneOffset.UTC)?.toLocalDate(),
                level = this.level ?: 0,
                notify = this.notify,
            )
        )
        // nextLevel is the first level above current progress, so levels must be ascending; with
        // progress at or past every level it is null.
        false -> BadgeProgress(
            id = this.id,
            status = BadgeStatus.UnEarned(
                progress = this.progress,
                nextLevel = this.levels.firstOrNull { level -> level > this.progress },
                isNew = this.isNew
            ),
        )
    }
}

/**
 * Missing lists become empty and a missing earned flag counts as not earned, so the entity never
 * holds null for these.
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
 * Solve rate is completed over started, e.g. 3 completed of 4 started gives 0.75; zero started
 * gives 0 instead of dividing by zero.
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
