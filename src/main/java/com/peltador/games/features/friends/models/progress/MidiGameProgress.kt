/*
 * Describes a Midi result: the gold-star flag picks the star icon, the score text is the formatted
 * duration, and the description spells the time out in words using pluralize.
 */
package com.peltador.games.features.friends.models.progress

import androidx.compose.runtime.Composable

import com.peltador.crossword.R
import com.peltador.games.common.time.formatDuration

import java.time.Duration

data class MidiGameProgress(val timeSpent: Duration, val isGoldStar: Boolean) : PlayerProgress() {

    @Composable
    override fun getIconRes(): Int =
        if (isGoldStar) R.drawable.ic_crossword_midi_gold_star else R.drawable.ic_crossword_midi_blue_star

    @Composable
    override fun getScoreText(): String = timeSpent.formatDuration()

    @Composable
    override fun getDescription(): String {
        // Extracting hours, minutes, and seconds from the duration
        val hours = timeSpent.toHours()
        // toMinutes is the total, so modulo 60 keeps only what is left after whole hours; 3725
        // seconds gives 1 hour, 2 minutes and 5 seconds.
        val minutes = ((timeSpent.toMinutes()) % 60).toLong()
        val seconds = ((timeSpent.seconds) % 60)

        // Building the string based on non-zero values
        val hoursStr = if (hours > 0) "$hours ${hours.toInt().pluralize("hour")}" else ""
        // Zero parts stay empty and are filtered out before joining, so 3600 seconds reads "1
        // hour" and a zero duration gives an empty string.
        val minutesStr = if (minutes > 0) "$minutes ${minutes.toInt().pluralize("minute")}" else ""
        val secondsStr = if (seconds > 0) "$seconds ${seconds.toInt().pluralize("second")}" else ""

        return listOf(hoursStr, minutesStr, secondsStr)
            .filter { it.isNotEmpty() }
            .joinToString(" ") // Joining only non-empty strings
    }
}
