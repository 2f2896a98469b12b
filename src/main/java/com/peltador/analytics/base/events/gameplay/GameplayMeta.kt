/*
 * Plain data holder for one puzzle session's date, weekday, id, engage time and four settings
 * flags; PuzzleCompletionProgress reads its puzzleId.
 */
package com.peltador.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress

data class GameplayMeta(
    val puzzleDate: String,
    val dayOfWeek: String,
    val puzzleId: Int,
    val engageTime: Long,
    val settingsAutoAdvance: Boolean,
    val skipFilled: Boolean,
    val showClock: Boolean,
    val settingsAutoCheck: Boolean
)
