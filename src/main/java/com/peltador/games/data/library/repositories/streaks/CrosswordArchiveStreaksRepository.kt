/*
 * Declares the contract for crossword archive streaks: fetchStreaks loads one month's streaks for
 * a crossword type and reports success or failure, while getStreaksByMonth streams the stored
 * result.
 */
package com.peltador.games.data.library.repositories.streaks

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.repositories.streaks.model.domain.CrosswordArchiveStreaks
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow

interface CrosswordArchiveStreaksRepository {
    suspend fun fetchStreaks(crosswordType: CrosswordType, yearMonth: YearMonth): Result<Unit>
    fun getStreaksByMonth(crosswordType: CrosswordType, yearMonth: YearMonth): Flow<CrosswordArchiveStreaks>
}
