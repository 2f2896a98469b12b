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
