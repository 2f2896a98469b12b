/*
 * Tests how the MiniStreakStrategy variants choose the streak count to show from MiniStats. A fake
 * calculator treats only continuationDate as the day that continues the streak. stats() builds
 * MiniStats with fixed values except the solved count and the streak, which fill the third, fourth
 * and fifth arguments. The reminder shows the streak only for that date, CurrentStreak needs two
 * solved puzzles, and None gives zero.
 */
package com.peltador.games.data.library.repositories.stats

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.mini.MiniStreakStrategy
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class MiniStreakStrategyTest {

    private val continuationDate = LocalDate(2024, 3, 6)

    private val calculator = object : GameCurrentStreakCalculator<MiniStats> {
        // Only continuationDate continues the streak; every other puzzle date does not.
        override fun shouldShowStreakContinuation(stats: MiniStats, puzzleDate: LocalDate) = puzzleDate == continuationDate
        override fun getStreakContinuationDate(stats: MiniStats) = continuationDate
    }

    private fun stats(solved: Int, streak: Int) = MiniStats("2024-03-01", 40, solved, streak, streak, "2024-03-01")

    @Test
    fun theReminderShowsTheStreakOnlyForThePuzzleThatContinuesIt() {
        assertEquals(5, MiniStreakStrategy.StreakReminder(continuationDate).resolveStreakCount(stats(10, 5), calculator))
        // A reminder for the following day gets 0 even though the streak is 5.
        assertEquals(0, MiniStreakStrategy.StreakReminder(LocalDate(2024, 3, 7)).resolveStreakCount(stats(10, 5), calculator))
    }

    @Test
    fun aStreakNeedsTwoSolvedPuzzles() {
        // One solved puzzle with a streak of 1 shows 0; two solved with a streak of 2 shows 2.
        assertEquals(0, MiniStreakStrategy.CurrentStreak.resolveStreakCount(stats(1, 1), calculator))
        assertEquals(2, MiniStreakStrategy.CurrentStreak.resolveStreakCount(stats(2, 2), calculator))
        assertEquals(0, MiniStreakStrategy.None.resolveStreakCount(stats(10, 5), calculator))
    }
}
