package com.peltador.crossword.data.library.repositories.oracle

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.networking.api.PuzzleOracleNetworkApi
import com.peltador.crossword.data.library.networking.models.value
import java.time.LocalDate
import javax.inject.Inject

/** Puzzle Oracle Data Repository. */
class PuzzleOracle @Inject constructor(
    private val puzzleOracleNetworkAPI: PuzzleOracleNetworkApi
) {
    /**
     * Requests the date of the latest published puzzle for the given [CrosswordType].
     *
     * @param crosswordType Type of crossword.
     * @return The [LocalDate] of the latest published puzzle.
     */
    suspend fun latestPublishedPuzzle(crosswordType: CrosswordType): LocalDate =
        crosswordType.value.lowercase().let { paramCrosswordType ->
            puzzleOracleNetworkAPI.latestPuzzleInfo(paramCrosswordType).let {
                // printDate must be ISO yyyy-MM-dd, or parse throws DateTimeParseException and the
                // suspend call fails. The API is queried with the crossword type value in
                // lowercase.
                LocalDate.parse(it.results.current.printDate)
            }
        }
}
