@file:JvmName("PuzzleLoadedKt")

package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PuzzleType

import unnamed.shouldNotBeHere

/**
 * Only DAILY, MINI and MIDI map to a puzzle type; any other source returns null after
 * shouldNotBeHere.
 */
fun EventSource.toPuzzleType(): PuzzleType? {
    return when (this) {
        EventSource.DAILY -> PuzzleType.DAILY
        EventSource.MINI -> PuzzleType.MINI
        EventSource.MIDI -> PuzzleType.MIDI
        else -> {
            // Runs before null is returned; any other effect depends on shouldNotBeHere.
            shouldNotBeHere("Unknown puzzle type source")
            null
        }
    }
}
