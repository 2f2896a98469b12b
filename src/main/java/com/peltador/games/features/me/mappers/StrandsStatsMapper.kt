/*
 * Builds the Strands stats card from the domain stats in one expression. Four counters go in the
 * primary list and two in the secondary list. Each is a Numeric value with no icon and marked
 * available, and only the solve rate is flagged as a percentage. Because every entry is available,
 * StatsCardData reports primaryCount 6 and secondaryCount 0 for this card.
 */
package com.peltador.games.features.me.mappers

import com.peltador.games.common.Game
import com.peltador.games.data.library.repositories.stats.all.model.domain.StrandsStats
import com.peltador.games.features.me.models.StatData
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription
import com.peltador.games.features.me.models.StatsCardData
import kotlin.math.roundToInt

/**
 * solveRate is multiplied by 100 and rounded to the nearest integer, so 0.857 becomes 86. A NaN
 * solveRate would make roundToInt throw.
 */
fun StrandsStats.toStrandsStatsCard(): StatsCardData = StatsCardData(
    gameType = Game.Strands,
    primaryStats = listOf(
        StatData(
            statIcon = null,
            statValue = StatDataValue.Numeric(puzzlesSolved, false),
            description = StatDescription.PUZZLES_SOLVED,
            isAvailable = true
        ),
        StatData(
            statIcon = null,
            statValue = StatDataValue.Numeric((solveRate * 100).roundToInt(), true),
            description = StatDescription.SOLVE_RATE,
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
        StatData(
            statIcon = null,
            statValue = StatDataValue.Numeric(spangramFirst, false),
            description = StatDescription.SPANGRAM_FIRST,
            isAvailable = true
        ),
        StatData(
            statIcon = null,
            statValue = StatDataValue.Numeric(solvedWithoutHints, false),
            description = StatDescription.SOLVED_WITHOUT_HINTS,
            isAvailable = true
        )
    )
)
