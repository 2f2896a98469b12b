package com.peltador.games.common.time

import java.time.LocalDate
import java.time.Period
import java.util.stream.Stream

/**
 * The dates from this one up to, not including, [end], [step] apart.
 */
fun LocalDate.rangeUntil(end: LocalDate, step: Period): Stream<LocalDate> = datesUntil(end, step)

/**
 * The dates from this one up to and including [end], [step] apart.
 */
fun LocalDate.datesBetweenInclusive(end: LocalDate, step: Period): Stream<LocalDate> =
    datesUntil(end.plusDays(1), step)

/**
 * The dates from [start] up to and including [end], [step] apart (one a month for a month step).
 */
fun datesOfMonthsInRange(start: LocalDate, end: LocalDate, step: Period): Stream<LocalDate> =
    start.datesBetweenInclusive(end, step)
