/*
 * Holds an optional average time together with the resolved streak.
 */
package com.peltador.games.data.library.repositories.stats.daily

import java.time.Duration

data class DailyVictoryStats(
    val averageTime: Duration?,
    val streak: DailyStreak
)
