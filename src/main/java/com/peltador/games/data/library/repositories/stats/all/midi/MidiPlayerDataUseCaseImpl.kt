/*
 * Builds Midi player summaries from the stats repository and then passes streak counting to the
 * caller's strategy together with the injected calculator. It reads the first value of the stats
 * flow and falls back to a direct Midi stats fetch. fetchStreaks only forwards the repository's
 * badge fetch result.
 */
package com.peltador.games.data.library.repositories.stats.all.midi

import javax.inject.Inject

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.StatsRepository
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiPlayerData
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.flow.firstOrNull

internal class MidiPlayerDataUseCaseImpl @Inject constructor(
    private val statsRepository: StatsRepository,
    private val midiStreakCalculator: GameCurrentStreakCalculator<@JvmSuppressWildcards MidiStats>,
) : MidiPlayerDataUseCase {

    override suspend fun fetchStreaks(): Result<Unit> {
        return statsRepository.fetchStatsBadges()
    }

    override suspend fun getMidiPlayerData(strategy: MidiStreakStrategy): MidiPlayerData {
        // A flow that completes without a value, null stats or missing midiStats all fall through
        // to getMidiPlayerStats, and a failure there returns a default MidiPlayerData.
        val playerStats = statsRepository.stats.firstOrNull()
        val midiStats = playerStats?.midiStats
            ?: statsRepository.getMidiPlayerStats().getOrNull()
            ?: return MidiPlayerData()
        return MidiPlayerData(
            puzzlesSolved = midiStats.puzzlesSolved,
            midiStreakCount = midiStats.midiStreakCount(strategy),
        )
    }

    private fun MidiStats.midiStreakCount(strategy: MidiStreakStrategy): Int {
        // The count is 0 unless at least two puzzles are solved and the streak is positive, so one
        // solved puzzle with a streak of 1 gives 0 without asking the strategy.
        return if (puzzlesSolved >= 2 && currentStreak > 0) {
            strategy.resolveStreakCount(this, midiStreakCalculator)
        } else {
            0
        }
    }
}
