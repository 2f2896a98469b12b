/*
 * Describes a Mini result: the gold-star flag picks a star icon for CrosswordType.MINI, the score
 * text is the formatted duration, and the description spells the time out in words using
 * pluralizeUnit.
 */
package com.peltador.games.features.friends.models.progress

import androidx.compose.runtime.Composable

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.time.formatDuration
import com.peltador.games.designsystem.models.crosswordTypeBlueStar
import com.peltador.games.designsystem.models.crosswordTypeGoldStar

import java.time.Duration

data class MiniGameProgress(val timeSpent: Duration, val isGoldStar: Boolean) : PlayerProgress() {

    @Composable
    override fun getIconRes(): Int =
        if (isGoldStar) crosswordTypeGoldStar(CrosswordType.MINI) else crosswordTypeBlueStar(CrosswordType.MINI)

    @Composable
    override fun getScoreText(): String = timeSpent.formatDuration()

    @Composable
    override fun getDescription(): String {
        // Extracting hours, minutes, and seconds from the duration
        val hours = timeSpent.toHours()
        // Total minutes modulo 60 keeps only the part beyond whole hours; for 125 seconds, hours
        // is 0, minutes 2 and seconds 5.
        val minutes = ((timeSpent.toMinutes()) % 60).toLong()
        val seconds = ((timeSpent.seconds) % 60)

        // Building the string based on non-zero values
        val hoursStr = if (hours > 0) "$hours ${hours.toInt().pluralizeUnit("hour")}" else ""
        // Only positive parts produce text and empty ones are filtered out below, so 125 seconds
        // reads "2 minutes 5 seconds" and a zero duration gives an empty string.
        val minutesStr = if (minutes > 0) "$minutes ${minutes.toInt().pluralizeUnit("minute")}" else ""
        val secondsStr = if (seconds > 0) "$seconds ${seconds.toInt().pluralizeUnit("second")}" else ""

        return listOf(hoursStr, minutesStr, secondsStr)
            .filter { it.isNotEmpty() }
            .joinToString(" ") // Joining only non-empty strings
    }

}
