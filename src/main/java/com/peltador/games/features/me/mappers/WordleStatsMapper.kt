/*
 * Builds the Wordle stats card with games played, win rate, current streak and max streak, all
 * available. The secondary list is empty, so the card reports primaryCount 4 and secondaryCount 0.
 */
package com.peltador.games.features.me.mappers

import com.peltador.games.common.Game
import com.peltador.games.data.library.repositories.stats.all.model.domain.WordleStats
import com.peltador.games.features.me.models.StatData
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription
import com.peltador.games.features.me.models.StatsCardData
import kotlin.math.roundToInt

/**
 * Inclusive range holding the six values 1 through 6.
 */
val wordleGuessRange: IntRange = 1..6

/**
 * Win rate is games won divided by games played, times 100, then rounded: 7 of 9 gives 77.78,
 * shown as 78. With zero wins the result is 0 directly, so zero games played never reaches 0f/0,
 * whose NaN would make roundToInt throw.
 */
fun WordleStats.toWordleStatsCard(): StatsCardData = StatsCardData(
    gameType = Game.Wordle,
    primaryStats = listOf(
        StatData(
            statIcon = null,
            statValue = StatDataValue.Numeric(gamesPlayed, false),
            description = StatDescription.PUZZLES_PLAYED,
            isAvailable = true
        ),
        StatData(
            statIcon = null,
            statValue = StatDataValue.Numeric(
                if (gamesWon == 0) 0 else (gamesWon.toFloat() / gamesPlayed * 100).roundToInt(),
                true
            ),
            description = StatDescription.WIN_RATE,
            isAvailable = true
        ),
        StatData(
            statIcon = null,
            statValue = StatDataValue.Numeric(currentStreak, false),
            description = StatDescription.CURRENT_STREAK,
            isAvailable = true
        ),
        StatData(
            statIcon = null,
            statValue = StatDataValue.Numeric(maxStreak, false),
            description = StatDescription.MAX_STREAK,
            isAvailable = true
        ),
    ),
    secondaryStats = listOf(
    )
)
