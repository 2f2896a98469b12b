package com.peltador.games.core.gamestate

import com.peltador.games.common.CrosswordType

/**
 * Calendar cell state for one day. printDate defaults to empty, and futureOrDisabled and
 * partOfStreak default to false unless set.
 */
data class CalendarItem(
    val dayOfMonth: Int,
    val printDate: String = "",
    val freshest: Boolean,
    val puzzleId: Int,
    val percentComplete: Long,
    val solved: Boolean,
    val star: String?,
    val onDisk: Boolean,
    val crosswordType: CrosswordType,
    val futureOrDisabled: Boolean = false,
    val partOfStreak: Boolean = false
) {
    companion object {
        /**
         * @param dayOfMonth The number of the day of the month to represent
         * @param type The crossword type of the item
         * @return A [CalendarItem] representing the day of the month [dayOfMonth], with placeholder data
         */
        fun ofDayOfMonth(dayOfMonth: Int, type: CrosswordType): CalendarItem = CalendarItem(
            dayOfMonth = dayOfMonth,
            freshest = false,
            puzzleId = -1,
            percentComplete = 0,
            solved = false,
            star = null,
            onDisk = false,
            crosswordType = type,
            futureOrDisabled = true
        )

        /**
         * A blank cell (day -1) that puts day 1 of a month under its weekday in the calendar's
         * seven columns.
         */
        fun blank(type: CrosswordType): CalendarItem = CalendarItem(
            dayOfMonth = -1,
            freshest = false,
            puzzleId = -1,
            percentComplete = 0,
            solved = false,
            star = null,
            onDisk = false,
            crosswordType = type,
        )
    }
}
