/*
 * Builds one month's calendar items for a crossword type from data already held, starting no
 * progress or streak fetch.
 */
package com.peltador.games.core.gamestate

import com.peltador.games.common.CrosswordType
import java.time.LocalDate
import java.time.YearMonth

internal class XwdOnStateArchiveDataSourceGet(
    private val source: ArchiveDataSource,
    private val crosswordType: CrosswordType,
    private val yearMonth: YearMonth,
    private val lastKnownPuzzleDate: LocalDate,
) {
    suspend operator fun invoke(): List<CalendarItem> {
        val cappuc = source.progressUseCase(crosswordType)
        // Uses the same builder call that the fetching variant returns after its refresh.
        return source.buildCalendarItems(
            yearMonth,
            crosswordType,
            lastKnownPuzzleDate,
            cappuc
        )
    }
}
