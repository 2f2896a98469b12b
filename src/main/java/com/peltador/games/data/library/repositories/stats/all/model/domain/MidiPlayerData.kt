/*
 * Plain player totals that default to zero, so an instance can be built without arguments.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

data class MidiPlayerData(
    val puzzlesSolved: Int = 0,
    val midiStreakCount: Int = 0
)
