package com.peltador.games.data.library.repositories.todayPuzzleId

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleReference

interface TodayCrosswordPuzzleIdProvider {
    /**
     * The reference of today's puzzle of the given crossword type.
     */
    suspend fun getTodayPuzzleId(crosswordType: CrosswordType): PuzzleReference
}
