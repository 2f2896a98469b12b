/*
 * Builds the Connections stats card from ConnectionsStats: four primary figures (puzzles played,
 * win rate, current and max streak) and two secondary ones (perfect puzzles and purple-first
 * wins). Every StatData here has no icon and passes true as its last argument. The Numeric second
 * argument is true only for the win rate, the one value computed as a percentage.
 */
package com.peltador.games.features.me.mappers

import com.peltador.games.common.Game
import com.peltador.games.data.library.repositories.stats.all.model.domain.ConnectionsStats
import com.peltador.games.features.me.models.StatData
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription
import com.peltador.games.features.me.models.StatsCardData
import kotlin.math.roundToInt

/**
 * Win rate divides wins by puzzlesCompleted in Float and rounds to a whole number: 7 wins of 9
 * completed gives 77.78, which becomes 78. Zero wins short-circuits to 0, which also keeps a
 * player with no completed puzzles and no wins from hitting 0 divided by 0.
 */
fun ConnectionsStats.toStatsCardData() =
    StatsCardData(
        gameType = Game.Connections,
        primaryStats = listOf(
            StatData(
                null,
                StatDataValue.Numeric(puzzlesCompleted, false),
                StatDescription.PUZZLES_PLAYED,
                true
            ),
            StatData(
                null,
                StatDataValue.Numeric(
                    if (puzzlesWon == 0) 0
                    else (puzzlesWon.toFloat() / puzzlesCompleted * 100f).roundToInt(),
                    true
                ),
                StatDescription.WIN_RATE,
                true
            ),
            StatData(
                null,
                StatDataValue.Numeric(currentStreak, false),
                StatDescription.CURRENT_STREAK,
                true
            ),
            StatData(
                null,
                StatDataValue.Numeric(maxStreak, false),
                StatDescription.MAX_STREAK,
                true
            )
        ),
        secondaryStats = listOf(
            StatData(
                null,
                StatDataValue.Numeric((perfectPuzzles), false),
                StatDescription.PERFECT_PUZZLES,
                true
            ),
            StatData(
                null,
                StatDataValue.Numeric((purpleFirstWins), false),
                StatDescription.PURPLE_FIRST,
                true
            )
        )
    )

/**
 * Inclusive range holding five indices, 0 through 4.
 */
val indexRange: IntRange = (0..4)
