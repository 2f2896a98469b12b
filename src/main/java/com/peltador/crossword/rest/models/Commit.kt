/*
 * Records one commit: an id and timestamp that must be set, plus an optional timer change and
 * reset flag. It is assembled through the Builder, whose setters return the builder so calls can
 * be chained.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep

@Keep
data class Commit(
    val id: String,
    val timerDiff: Int?,
    val resetTimer: Boolean?,
    val timestamp: Long
) {
    data class Builder(
        var id: String? = null,
        var timerDiff: Int? = null,
        var resetTimer: Boolean? = null,
        var timestamp: Long? = null
    ) {
        fun id(id: String) =
            apply { this.id = id }

        fun resetTimer(resetTimer: Boolean?) =
            apply { this.resetTimer = resetTimer }

        fun timerDiff(timerDiff: Int?) =
            apply { this.timerDiff = timerDiff }

        fun timestamp(timestamp: Long?) =
            apply { this.timestamp = timestamp }

        /**
         * Throws NullPointerException if id or timestamp was never set or was set to null;
         * timerDiff and resetTimer may stay null.
         */
        fun build() = Commit(
            id = id!!,
            timerDiff = timerDiff,
            resetTimer = resetTimer,
            timestamp = timestamp!!
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
