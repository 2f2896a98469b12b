/*
 * Records a commit with an id, an optional timer difference, an optional reset flag and a
 * timestamp, built either directly or through a chainable mutable Builder.
 */
package com.peltador.crossword.data.library.networking.models.games

import androidx.annotation.Keep

@Keep
data class Commit(
    val id: String,
    val timerDiff: Int?,
    val resetTimer: Boolean?,
    val timestamp: Long
) {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    data class Builder(
        var id: String? = null,
        var timerDiff: Int? = null,
        var resetTimer: Boolean? = null,
        var timestamp: Long? = null
    ) {
        fun id(id: String) = apply { this.id = id }

        fun timerDiff(timerDiff: Int?) = apply { this.timerDiff = timerDiff }

        fun resetTimer(resetTimer: Boolean?) = apply { this.resetTimer = resetTimer }

        fun timestamp(timestamp: Long?) = apply { this.timestamp = timestamp }

        /**
         * Throws NullPointerException if id or timestamp was never set, while timerDiff and
         * resetTimer may stay null.
         */
        fun build() = Commit(id!!, timerDiff, resetTimer, timestamp!!)
    }
}
