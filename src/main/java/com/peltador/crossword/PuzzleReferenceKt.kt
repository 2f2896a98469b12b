package com.peltador.crossword

import com.peltador.games.common.CrosswordType

/**
 * Utilities to make constructing [PuzzleReference] more convenient.
 */
fun puzzleIdOf(puzzleId: Int): PuzzleReference.Id = PuzzleReference.Id(puzzleId)
/**
 * Puts the receiver type and the given date into a date-based reference.
 */
fun CrosswordType.toPuzzleReference(date: PublishDate): PuzzleReference.PublishDateAndType =
    PuzzleReference.PublishDateAndType(date, this)
