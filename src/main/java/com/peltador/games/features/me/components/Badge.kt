/*
 * Describes a badge as either earned, with a count and an optional date, or unearned, with
 * optional progress and a lock flag.
 */
package com.peltador.games.features.me.components

import java.time.LocalDate

sealed interface Badge {

    data class UnEarned(
        val progress: Progress?,
        val isLocked: Boolean,
        override val iconUrl: String,
        override val title: String,
        override val id: String,
        val isNew: Boolean,
    ) : Badge {
        data class Progress(
            val current: Int,
            val target: Int,
        )
    }

    data class Earned(
        val count: Int,
        val date: LocalDate?,
        override val iconUrl: String,
        override val title: String,
        override val id: String,
        val notify: Boolean,
    ) : Badge

    /**
     * Both variants override these, so callers can read them without checking which variant they
     * hold.
     */
    val iconUrl: String
    val title: String
    val id: String
}
