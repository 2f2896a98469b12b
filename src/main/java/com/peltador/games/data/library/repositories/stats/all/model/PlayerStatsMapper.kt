/*
 * Converts the network stats response into the stored player stats entity. One extension per game
 * does the mapping, and toPlayerStatsEntity combines them with a timestamp supplied by the caller.
 * Several mappers fill gaps with defaults, so weekdays, guess counts, mistake counts and ranks
 * always have a fixed set of entries, with zero or empty values where the response has none. The
 * Wordle and Connections current streaks are zeroed based on their last date. The Midi and Mini
 * streak fields are copied without any such check.
 */
package com.peltador.games.data.library.repositories.stats.all.model

import com.peltador.games.data.library.repositories.stats.all.model.entity.ConnectionsStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.CrosswordStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.MidiStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.MiniStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.SpellingBeeStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.StrandsStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.WordleStatsEntity
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkConnectionsStats
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkCrosswordStats
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkMidiStats
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkMiniStats
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkSpellingBeeStats
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkStats
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkStrandsStats
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkWordleStats
import com.peltador.games.data.library.repositories.stats.all.model.network.isStreakCompleted
import kotlinx.datetime.DayOfWeek

/**
 * dailyStats gets one entry for each of the seven DayOfWeek values. A day missing from the
 * response uses DailyStats.EMPTY.
 */
private fun NetworkCrosswordStats.asEntity() = CrosswordStatsEntity(
    puzzlesSolved = this.puzzlesSolved,
    solveRate = this.solveRate,
    dailyStats =
        DayOfWeek.entries.associateWith { day ->
            val stats = this.dailyStats.getOrDefault(day, NetworkCrosswordStats.DailyStats.EMPTY)
            // Flattens the nested best and verticalStreak objects into plain fields.
            CrosswordStatsEntity.DailyStats(
                currentWeekBestTimeSeconds = stats.currentWeekBestTimeSeconds,
                avgTimeSeconds = stats.avgTimeSeconds,
                bestSeconds = stats.best.timeSeconds,
                bestDate = stats.best.date,
                totalSolves = stats.totalSolves,
                currentVerticalStreak = stats.verticalStreak.current,
            )
        },
    currentHorizontalStreak = this.streak.currentStreak,
    longestHorizontalStreak = this.streak.longestStreak,
)

private fun NetworkWordleStats.asEntity(): WordleStatsEntity {
    val last = this.calculatedStats.lastWonPrintDate
    // With no lastWonPrintDate, or when isStreakCompleted returns true for it, the streak is
    // stored as 0. Otherwise the server's currentStreak is kept.
    val current = if (last == null || isStreakCompleted(last)) 0 else calculatedStats.currentStreak
    return WordleStatsEntity(
        gamesPlayed = this.totalStats.gamesPlayed,
        gamesWon = this.totalStats.gamesWon,
        currentStreak = current,
        maxStreak = this.calculatedStats.maxStreak,
        guesses = (1..6).map { guessCount ->
            WordleStatsEntity.GuessDistribution(
                guesses = guessCount,
                games = this.totalStats.guesses[guessCount.toString()] ?: 0,
            )
        },
    )
}

/**
 * purpleFirstWins is passed in because it comes from the separate purpleStats part of the
 * response.
 */
private fun NetworkConnectionsStats.asEntity(purpleFirstWins: Int) = ConnectionsStatsEntity(
    puzzlesCompleted = this.puzzlesCompleted,
    puzzlesWon = this.puzzlesWon,
    currentStreak = lastPlayedPrintDate.let { if (it == null || isStreakCompleted(it)) 0 else currentStreak },
    maxStreak = this.maxStreak,
    mistakes = (0..4).associateWith { this.mistakes.getOrDefault(it, 0).toInt() },
    purpleFirstWin = purpleFirstWins,
)

private fun NetworkStrandsStats.asEntity() = StrandsStatsEntity(
    puzzlesSolved = puzzleCompleted,
    solveRate = puzzleStarted.takeIf { it > 0 }?.let { puzzleCompleted.toFloat() / it.toFloat() } ?: 0f,
    currentStreak = currentStreak,
    maxStreak = maxStreak,
    spangramFirst = spangramFirst,
    solvedWithoutHints = solvedWithoutHints,
)

/**
 * The streak values are copied exactly as received, with no check on whether the streak has
 * lapsed.
 */
public fun NetworkMidiStats.asEntity(): MidiStatsEntity {
    return MidiStatsEntity(
        puzzlesStarted = this.puzzlesStarted,
        puzzlesSolved = this.puzzlesSolved,
        currentStreak = this.streaks.current,
        streakStartDate = this.streaks.startDate,
        longestStreak = this.streaks.longest,
    )
}

/**
 * streakStartDate is kept as the raw received value and is not parsed here.
 */
public fun NetworkMiniStats.asEntity(): MiniStatsEntity {
    return MiniStatsEntity(
        streakStartDate = this.streaks.startDate,
        bestDate = this.bestDate,
        bestTimeSeconds = this.bestTimeSeconds,
        puzzlesSolved = this.puzzlesSolved,
        currentStreak = this.streaks.current,
        longestStreak = this.streaks.longest,
    )
}

private fun NetworkSpellingBeeStats.asEntity() = SpellingBeeStatsEntity(
    puzzlesPlayed = puzzlesPlayed,
    totalWords = totalWords,
    longestWord = longestWord.word,
    pangrams = pangrams,
    ranks = ranks
        .mapKeys { it.key.lowercase() }
        .let { map ->
            com.peltador.games.common.ranks.associateWith { rank -> map[rank.rawValue.lowercase()] ?: 0 }
        },
)

/**
 * lastUpdated comes from the caller, not from the response.
 */
public fun NetworkStats.toPlayerStatsEntity(lastUpdated: Long): PlayerStatsEntity {
    return PlayerStatsEntity(
        crosswordStatsEntity = crosswordStats.asEntity(),
        spellingBeeStatsEntity = spellingBeeStats.asEntity(),
        wordleStatsEntity = wordleStats.asEntity(),
        connectionsStatsEntity = connectionsStats.asEntity(
            purpleFirstWins = purpleStats.purpleFirstWins,
        ),
        strandsStatsEntity = strandsStats.asEntity(),
        lastUpdated = lastUpdated,
        midiStatsEntity = midiStats.asEntity(),
        miniStatsEntity = miniStats.asEntity(),
    )
}
