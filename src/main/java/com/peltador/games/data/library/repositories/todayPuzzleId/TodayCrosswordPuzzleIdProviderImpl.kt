package com.peltador.games.data.library.repositories.todayPuzzleId

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.networking.api.GameHomeApi
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class TodayCrosswordPuzzleIdProviderImpl @Inject constructor(
    private val gamesHomeApi: GameHomeApi,
) : TodayCrosswordPuzzleIdProvider {

    /**
     * Asks the active puzzles of today's date for the puzzle of this type printed today; when the
     * list has none, the puzzle is referred to by today's date and its type.
     */
    override suspend fun getTodayPuzzleId(crosswordType: CrosswordType): PuzzleReference {
        val today = LocalDate.now()
        val activePuzzles = gamesHomeApi.getActivePuzzles(today.format(DateTimeFormatter.ISO_DATE))
        val puzzles = when (crosswordType) {
            CrosswordType.DAILY -> activePuzzles.dailyCrosswords
            CrosswordType.MINI -> activePuzzles.miniCrosswords
            CrosswordType.MIDI -> activePuzzles.midiCrosswords
        }
        return puzzles.firstOrNull { it.printDate == today.toString() }
            ?.let { PuzzleReference.Id(it.puzzleId) }
            ?: PuzzleReference.PublishDateAndType(PublishDate(today), crosswordType)
    }
}
