@file:JvmName("PuzzleLoadedKt")

package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PuzzleType

import unnamed.shouldNotBeHere

/**
 * Only DAILY_GAME, MINI_GAME and MIDI_GAME map to a puzzle type; any other source returns null after
 * shouldNotBeHere.
 */
fun EventSource.toPuzzleType(): PuzzleType? {
    return when (this) {
        EventSource.DAILY_GAME -> PuzzleType.DAILY
        EventSource.MINI_GAME -> PuzzleType.MINI
        EventSource.MIDI_GAME -> PuzzleType.MIDI
        else -> {
            // Runs before null is returned; any other effect depends on shouldNotBeHere.
            shouldNotBeHere("Unknown puzzle type source")
            null
        }
    }
}
