/*
 * Maps an event source to its puzzle type, giving DAILY or MINI and throwing IllegalStateException
 * for any other source.
 */
@file:JvmName("PuzzleLoadedKt")

package com.peltador.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PuzzleType

internal fun EventSource.toPuzzleType(): PuzzleType =
  when (this) {
    EventSource.DAILY_GAME -> PuzzleType.DAILY
    EventSource.MINI_GAME -> PuzzleType.MINI
    else -> error("Unknown puzzle type source")
  }
