/*
 * Defines how a streak continuation is judged for a set of game stats: whether to show it for a
 * puzzle date, and which date would continue the streak. The companion hands out the Midi and Mini
 * implementations, each typed to its own stats model.
 */
package com.peltador.games.data.library.repositories.stats.all

import com.peltador.games.data.library.repositories.stats.all.midi.MidiCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.mini.MiniCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.model.domain.GameStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import kotlinx.datetime.LocalDate

/**
 * The in variance lets a calculator typed for a broader GameStats stand in where one for MidiStats
 * or MiniStats is expected.
 */
interface GameCurrentStreakCalculator<in T : GameStats> {
    fun shouldShowStreakContinuation(stats: T, puzzleDate: LocalDate): Boolean

    fun getStreakContinuationDate(stats: T): LocalDate?

    companion object {
        fun forMidi(): GameCurrentStreakCalculator<MidiStats> = MidiCurrentStreakCalculator()

        fun forMini(): GameCurrentStreakCalculator<MiniStats> = MiniCurrentStreakCalculator()
    }
}
