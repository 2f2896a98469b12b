/*
 * Computes the span in ArchiveConstants.zone during which a given day's puzzle counts as
 * published, running from a few hours before that day starts until its last instant.
 */
package com.peltador.crosswordlib.gamestate

import com.peltador.crosswordlib.archive.ArchiveConstants
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class PuzzlePublicationDateHelper {

    /**
     * Puzzles for Sunday and Monday open 6 hours early and others open 2 hours early, judged by
     * the target date's weekday.
     */
    private fun publicationOffsetHours(dateTime: ZonedDateTime): Int {
        val dayOfWeek = dateTime.dayOfWeek.value
        val isSundayOrMonday = dayOfWeek in listOf(DayOfWeek.MONDAY.value, DayOfWeek.SUNDAY.value)
        return if (isSundayOrMonday) -6 else -2
    }

    /**
     * theDate must be yyyy-MM-dd or parsing throws. For a Monday the window runs from 18:00 Sunday
     * to 23:59:59.999999999 Monday; for a Wednesday it starts at 22:00 Tuesday.
     */
    fun publicationWindowForDate(theDate: String): Pair<ZonedDateTime, ZonedDateTime> {
        val date = LocalDate.parse(theDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val time = date.atStartOfDay(ArchiveConstants.zone)
        val end = time.with(LocalTime.MAX)
        val start = time.toLocalDate().atStartOfDay(ArchiveConstants.zone)
            .plusHours(publicationOffsetHours(time).toLong())
        return start to end
    }

    fun publicationWindowForTomorrow(): Pair<ZonedDateTime, ZonedDateTime> {
        // Tomorrow is judged in the archive zone, then formatted as text and parsed again by
        // publicationWindowForDate.
        val tomorrow = LocalDate.now(ArchiveConstants.zone).plusDays(1)
            .atStartOfDay(ArchiveConstants.zone).format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                .withZone(ArchiveConstants.zone)
        )
        return publicationWindowForDate(tomorrow)
    }
}
