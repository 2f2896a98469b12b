/*
 * Date helpers for the grid: month-year labels, weekday ordering from a chosen first day, and the
 * date-to-YearMonth conversion that Complete relies on.
 */
@file:JvmName("DateRangeKt")

package com.peltador.crossword.designsystem.components.dategrid

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
internal fun formatMonthYear(yearMonth: YearMonth): String = yearMonth.format(monthYearFormatter)

private val monthFormatter = DateTimeFormatter.ofPattern("MMM")

// The seven days of the week, beginning with startDay.
fun weekRowsFrom(startDay: DayOfWeek): List<DayOfWeek> {
    // E.g. WEDNESDAY keeps Wednesday to Sunday, then the full week is appended and seven taken,
    // adding Monday and Tuesday.
    val weeks = DayOfWeek.values().filter { it >= startDay }
    return (weeks + DayOfWeek.values()).take(7)
}

fun LocalDate.toYearMonth(): YearMonth = YearMonth.of(year, month)
