/*
 * Each extension takes one PuzzleReference, branches on whether it holds an id or a publish date
 * with crossword type, and calls the matching DAO method; JvmName fixes the Java class name.
 */
@file:JvmName("CrosswordV8PuzzleDaoKt")

package com.peltador.games.data.library.database.dao

import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity
import com.peltador.games.data.library.repositories.crossword.model.toCrosswordVariant

/**
 * For a date reference, only publishDate.date is passed, and the crossword type is converted to a
 * CrosswordVariant first.
 */
internal suspend fun CrosswordV8PuzzleDao.getPuzzle(reference: PuzzleReference): CrosswordV8PuzzleEntity? {
    return when (reference) {
        is PuzzleReference.Id -> getPuzzleById(reference.value)
        is PuzzleReference.PublishDateAndType -> getPuzzleByDateAndVariant(
            printDate = reference.publishDate.date,
            variant = reference.crosswordType.toCrosswordVariant()
        )
    }
}

/**
 * Inside the body, the Int and date/variant calls resolve to the interface overloads rather than
 * this extension, so it does not recurse.
 */
internal suspend fun CrosswordV8PuzzleDao.hasPuzzle(reference: PuzzleReference): Boolean {
    return when (reference) {
        is PuzzleReference.Id -> hasPuzzle(reference.value)
        is PuzzleReference.PublishDateAndType -> hasPuzzle(
            printDate = reference.publishDate.date,
            variant = reference.crosswordType.toCrosswordVariant()
        )
    }
}

/**
 * The when has no else branch, so it must cover every reference kind.
 */
internal suspend fun CrosswordV8PuzzleDao.deletePuzzle(reference: PuzzleReference) {
    return when (reference) {
        is PuzzleReference.Id -> deletePuzzleById(reference.value)
        is PuzzleReference.PublishDateAndType -> deletePuzzleByDateAndVariant(
            printDate = reference.publishDate.date,
            variant = reference.crosswordType.toCrosswordVariant()
        )
    }
}
