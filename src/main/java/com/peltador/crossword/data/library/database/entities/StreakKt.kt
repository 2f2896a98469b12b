/*
 * Lets a for loop walk a Streak's dates through DateRange; a null start or end date throws.
 */
@file:JvmName("StreakKt")

package com.peltador.crossword.data.library.database.entities

import com.peltador.crossword.data.library.utils.dates.DateRange

import java.time.LocalDate

operator fun Streak.iterator(): Iterator<LocalDate> = DateRange(startDate!!, endDate!!).iterator()
