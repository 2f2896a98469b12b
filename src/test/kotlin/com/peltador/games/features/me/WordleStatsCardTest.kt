/*
 * Maps WordleStats through toWordleStatsCard and picks its one WIN_RATE primary stat. Two wins in
 * three games is 66.67 percent, shown as 67, and zero played with zero won must still give 0.
 */
package com.peltador.games.features.me

import com.peltador.games.data.library.repositories.stats.all.model.domain.WordleStats
import com.peltador.games.features.me.mappers.toWordleStatsCard
import com.peltador.games.features.me.models.StatDataValue
import com.peltador.games.features.me.models.StatDescription
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Me tab's Wordle card: win rate as a rounded percentage, zero when nothing was won. */
class WordleStatsCardTest {

    private fun winRate(played: Int, won: Int) =
        WordleStats(played, won, 1, 4, emptyList()).toWordleStatsCard()
            .primaryStats.single { it.description == StatDescription.WIN_RATE }.statValue

    @Test
    fun winRateIsRoundedPercentage() {
        assertEquals(StatDataValue.Numeric(67, true), winRate(played = 3, won = 2))
    }

    @Test
    fun noWinsGivesZeroEvenWithNoGames() {
        assertEquals(StatDataValue.Numeric(0, true), winRate(played = 0, won = 0))
    }
}
