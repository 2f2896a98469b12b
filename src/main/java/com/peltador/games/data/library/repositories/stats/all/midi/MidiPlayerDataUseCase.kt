/*
 * Contract for refreshing Midi streak data and building a player summary whose streak count
 * depends on the chosen strategy.
 */
package com.peltador.games.data.library.repositories.stats.all.midi

import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiPlayerData

import kotlin.Result
import kotlin.Unit

interface MidiPlayerDataUseCase {

    suspend fun fetchStreaks(): Result<Unit>

    suspend fun getMidiPlayerData(
        strategy: MidiStreakStrategy
    ): MidiPlayerData
}
