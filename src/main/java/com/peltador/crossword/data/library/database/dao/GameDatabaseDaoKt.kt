/*
 * Loads a gameData row by either kind of PuzzleReference. When that row has neither author nor
 * editor, it returns a copy with printDate, author and editor filled from the first result of the
 * parsed JSON. Rows that have either field set come back unchanged.
 */
package com.peltador.crossword.data.library.database.dao

import com.peltador.crossword.PuzzleReference
import com.peltador.crossword.data.library.database.entities.GameData
import com.peltador.crossword.data.library.networking.models.value

fun GameDatabaseDao.loadGameData(puzzleReference: PuzzleReference): GameData? = when(puzzleReference) {
    is PuzzleReference.Id -> loadGameDataById(puzzleReference.id)
    is PuzzleReference.PublishDateAndType -> getPuzzleByDate(puzzleReference.publishDate.toString(), puzzleReference.crosswordType.value)
}?.run {
    // If the JSON has no results, all three fields become null, overwriting any stored printDate.
    if (author == null && editor == null) {
        val game = loadPuzzleById(puzzleId)
        copy(
            printDate = game?.results?.firstOrNull()?.puzzleMeta?.printDate,
            author = game?.results?.firstOrNull()?.puzzleMeta?.author,
            editor = game?.results?.firstOrNull()?.puzzleMeta?.editor,
        )
    } else {
        this
    }
}
