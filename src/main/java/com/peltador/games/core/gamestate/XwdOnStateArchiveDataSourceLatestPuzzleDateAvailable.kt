/*
 * Looks up the newest published puzzle date for a crossword type, asking the puzzle oracle on each
 * invocation.
 */
package com.peltador.games.core.gamestate

import com.peltador.games.common.CrosswordType
import java.time.LocalDate

internal class XwdOnStateArchiveDataSourceLatestPuzzleDateAvailable(
    private val source: ArchiveDataSource,
    private val crosswordType: CrosswordType
) {
    suspend operator fun invoke(): LocalDate = source.puzzleOracle.latestPublishedPuzzle(crosswordType)
}
