/*
 * Models one day of a week as either an available puzzle or a future day.
 */
package com.peltador.games.data.library.repositories.weeklyprogress

import com.peltador.games.common.PuzzleProgress
import java.time.LocalDate

interface WeekDayDomain {
    val printDate: LocalDate

    data class Available(
        override val printDate: LocalDate,
        val puzzleId: Int,
        val progress: PuzzleProgress,
    ) : WeekDayDomain

    /**
     * Carries no puzzle id or progress, only its print date.
     */
    data class Future(
        override val printDate: LocalDate,
    ) : WeekDayDomain
}
