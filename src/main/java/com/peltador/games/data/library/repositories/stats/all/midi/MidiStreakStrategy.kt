package com.peltador.games.data.library.repositories.stats.all.midi

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import kotlinx.datetime.LocalDate

/**
 * How the Midi streak count is chosen: none, the current streak, or the current streak only when
 * the puzzle at [StreakReminder.printDate] continues it (a reminder to keep the streak).
 */
sealed interface MidiStreakStrategy {
    fun resolveStreakCount(midiStats: MidiStats, midiStreakCalculator: GameCurrentStreakCalculator<MidiStats>): Int

    data object None : MidiStreakStrategy {
        override fun resolveStreakCount(midiStats: MidiStats, midiStreakCalculator: GameCurrentStreakCalculator<MidiStats>): Int = 0
    }

    data object CurrentStreak : MidiStreakStrategy {
        override fun resolveStreakCount(midiStats: MidiStats, midiStreakCalculator: GameCurrentStreakCalculator<MidiStats>): Int =
            midiStats.currentStreak
    }

    data class StreakReminder(val printDate: LocalDate) : MidiStreakStrategy {
        override fun resolveStreakCount(midiStats: MidiStats, midiStreakCalculator: GameCurrentStreakCalculator<MidiStats>): Int =
            if (midiStreakCalculator.shouldShowStreakContinuation(midiStats, printDate)) midiStats.currentStreak else 0
    }
}
