/*
 * Carries a puzzle's print date, author and editor, each of which may be null.
 */
package com.peltador.crosswords.features.welcomemoment

import java.time.LocalDate

data class PuzzleMetaInfo(val puzzlePrintDate: LocalDate?, val puzzleAuthor: String?, val puzzleEditor: String?)
