package com.peltador.games.data.library.repositories.crossword

import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
import com.peltador.games.data.library.utils.dates.DateSanitizer

/**
 * Only each result's print date is rewritten through DateSanitizer; a null results list stays
 * null, and all other fields are copied unchanged.
 */
internal fun Game.withSanitizedPrintDates() =
  copy(results = results?.map { result ->
    result.copy(puzzleMeta = result.puzzleMeta.copy(printDate = DateSanitizer(result.puzzleMeta.printDate).sanitize))
  })
