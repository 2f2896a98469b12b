/*
 * Asks the network API for the newest published puzzle of a crossword type and returns its print
 * date.
 */
package com.peltador.games.data.library.repositories.oracle

import javax.inject.Inject

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.networking.api.PuzzleOracleNetworkApi
import com.peltador.games.data.library.networking.value
import java.time.LocalDate
import java.util.Locale

class PuzzleOracle @Inject constructor(private val puzzleOracleNetworkAPI: PuzzleOracleNetworkApi) {

    suspend fun latestPublishedPuzzle(crosswordType: CrosswordType): LocalDate {
        // Sends the type's value in lowercase.
        val results = puzzleOracleNetworkAPI.latestPuzzleInfo(crosswordType.value.lowercase(Locale.ROOT))
        // LocalDate.parse throws DateTimeParseException unless printDate is ISO year-month-day.
        return LocalDate.parse(results.results.current.printDate)
    }
}
