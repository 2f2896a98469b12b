package com.peltador.games.designsystem.components.weekprogress

/**
 * All seven days start as Upcoming and unselected, in Sunday-first order, so a week can be shown
 * before any progress data is available.
 */
fun defaultWeekDays(): List<WeekProgressDayUI> = listOf(
    WeekProgressDayUI(DayLabel.SUN, "Sunday", WeekDayContentUI.Upcoming, isSelected = false),
    WeekProgressDayUI(DayLabel.MON, "Monday", WeekDayContentUI.Upcoming, isSelected = false),
    WeekProgressDayUI(DayLabel.TUE, "Tuesday", WeekDayContentUI.Upcoming, isSelected = false),
    WeekProgressDayUI(DayLabel.WED, "Wednesday", WeekDayContentUI.Upcoming, isSelected = false),
    WeekProgressDayUI(DayLabel.THU, "Thursday", WeekDayContentUI.Upcoming, isSelected = false),
    WeekProgressDayUI(DayLabel.FRI, "Friday", WeekDayContentUI.Upcoming, isSelected = false),
    WeekProgressDayUI(DayLabel.SAT, "Saturday", WeekDayContentUI.Upcoming, isSelected = false),
)

/** The one-letter label over each day of the week strip, Sunday first. */
enum class DayLabel(private val letter: String) {
    SUN("S"), MON("M"), TUE("T"), WED("W"), THU("T"), FRI("F"), SAT("S");

    fun asString(): String = letter
}

/** Which neighbours a day's streak line joins: the day before (start), the day after (end). */
enum class StreakEdge(val connectsStart: Boolean, val connectsEnd: Boolean) {
    None(false, false), Start(true, false), End(false, true), Both(true, true)
}

/** Where the solver stands in the week; picks the header and whether the message shows. */
enum class WeekProgressStatus { COMPLETE, MID_WEEK, EARLY_WEEK, INCOMPLETE }
