/*
 * Extension helpers that resolve a PuzzleReference either by puzzle id or by publish date string
 * and crossword type value, then delegate to the matching query in GameDatabaseDao.
 */
package com.peltador.games.data.library.database.dao

import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.networking.value

fun GameDatabaseDao.loadGameData(puzzleReference: PuzzleReference): GameData? = when(puzzleReference) {
    is PuzzleReference.Id -> loadGameDataById(puzzleReference.value)
    is PuzzleReference.PublishDateAndType -> getPuzzleByDate(puzzleReference.publishDate.toString(), puzzleReference.crosswordType.value)
}?.let {
    // A row with either author or editor set is returned unchanged.
    if (it.author != null || it.editor != null) {
        return@let it
    }
    // Otherwise metadata comes from the first result of the parsed JSON; if that lookup yields
    // null, printDate, author, editor and title are all set to null.
    with(loadPuzzleById(it.puzzleId)?.results?.firstOrNull()?.puzzleMeta) {
        it.copy(printDate = this?.printDate, author = this?.author, editor = this?.editor, title = this?.title)
    }
}

fun GameDatabaseDao.hasGameData(puzzleReference: PuzzleReference): Boolean = when(puzzleReference) {
    is PuzzleReference.Id -> hasGameData(puzzleReference.value)
    is PuzzleReference.PublishDateAndType -> hasGameData(puzzleReference.publishDate.toString(), puzzleReference.crosswordType.value)
}
