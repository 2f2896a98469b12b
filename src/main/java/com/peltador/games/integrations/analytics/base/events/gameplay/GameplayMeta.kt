/*
 * Data class bundling puzzle date, weekday, an Int puzzle id, engage time and four settings flags.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

data class GameplayMeta ( val puzzleDate : String,
        val dayOfWeek: String,
        val puzzleId: Int,
        val engageTime: Long,
        val settingsAutoAdvance: Boolean,
        val skipFilled: Boolean,
        val showClock: Boolean,
        val settingsAutoCheck: Boolean
)
