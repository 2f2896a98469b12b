/*
 * Short builders for puzzle references; publishDateAndType takes the type first but stores the
 * date first.
 */
package com.peltador.games.common

fun Int.toPuzzleReferenceId(): PuzzleReference.Id = PuzzleReference.Id(this)

fun publishDateAndType(crosswordType: CrosswordType, date: PublishDate): PuzzleReference.PublishDateAndType =
    PuzzleReference.PublishDateAndType(date, crosswordType)
