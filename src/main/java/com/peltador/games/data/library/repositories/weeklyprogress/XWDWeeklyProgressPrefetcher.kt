/*
 * Contract for preparing weekly crossword progress for a type and date, then observing the result
 * as a state flow.
 */
package com.peltador.games.data.library.repositories.weeklyprogress

import com.peltador.games.common.CrosswordType
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

interface XWDWeeklyProgressPrefetcher {
    suspend fun build(type: CrosswordType, date: LocalDate)
    fun observe(type: CrosswordType, date: LocalDate): StateFlow<WeeklyProgressResult>
}
