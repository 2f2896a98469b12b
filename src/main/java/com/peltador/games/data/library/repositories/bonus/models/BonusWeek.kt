/*
 * Describes one bonus drop: its date, nullable previous and next drop dates, week-in-month and
 * puzzles.
 */
package com.peltador.games.data.library.repositories.bonus.models

import java.time.LocalDate

data class BonusWeek(
    val makeFree: Boolean,
    val dropDate: LocalDate,
    val prevDrop: LocalDate?,
    val nextDrop: LocalDate?,
    val weekInMonth: Int,
    val puzzles: List<BonusPuzzle>
)
