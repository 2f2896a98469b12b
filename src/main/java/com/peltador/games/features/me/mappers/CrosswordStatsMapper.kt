/*
 * Builds the Crossword stats card from CrosswordStats with four primary figures (puzzles solved,
 * solve rate, current and longest horizontal streak) and an empty secondary list. It also defines
 * which DailyStats property feeds each distribution section: AVERAGE reads avgTime, THIS_WEEK
 * reads currentWeekBestTime and BEST reads bestTime.
 */
package com.peltador.games.features.me.mappers

import com.peltador.games.common.Game
import com.peltador.games.data.library.repositories.stats.all.model.domain.CrosswordStats
import com.peltador.games.features.me.models.StatData
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription
import com.peltador.games.features.me.models.StatsCardData
import com.peltador.games.features.me.models.StatsDistribution
import kotlin.math.roundToInt

/**
 * Selection of stats to show on distribution stats card for crossword.
 */
val dailyStatsSelections = listOf(
    Pair(StatsDistribution.Section.AVERAGE, CrosswordStats.DailyStats::avgTime),
    Pair(StatsDistribution.Section.THIS_WEEK, CrosswordStats.DailyStats::currentWeekBestTime),
    Pair(StatsDistribution.Section.BEST, CrosswordStats.DailyStats::bestTime)
)

/**
 * solveRate is scaled by 100 and rounded to a whole percent, so 0.836 becomes 83.6 and then 84; it
 * is the only Numeric built with true as its second argument.
 */
fun CrosswordStats.toStatsCardData(): StatsCardData {
    val stats = listOf(
        StatData(
            null,
            StatDataValue.Numeric(puzzlesSolved, false),
            StatDescription.PUZZLES_SOLVED,
            true
        ),
        StatData(
            null,
            StatDataValue.Numeric((solveRate * 100f).roundToInt(), true),
            StatDescription.SOLVE_RATE,
            true
        ),
        StatData(
            null,
            StatDataValue.Numeric(currentHorizontalStreak, false),
            StatDescription.CURRENT_STREAK,
            true
        ),
        StatData(
            null,
            StatDataValue.Numeric(longestHorizontalStreak, false),
            StatDescription.LONGEST_STREAK,
            true
        )
    )

    // Arguments are positional: the game, the primary stats, then an empty secondary stats list.
    return StatsCardData(
        Game.Crossword,
        stats,
        listOf()
    )
}
