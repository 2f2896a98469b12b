/*
 * Carries everything for one game card: a nullable puzzle reference, date and authors, plus print
 * date, progress, content description and route, which the GameCardDataKt extensions read.
 */
package com.peltador.crosswords.features.home.models

import com.peltador.games.common.Game
import com.peltador.games.features.home.models.Authors

import com.peltador.crossword.PrintDate
import com.peltador.crossword.PuzzleReference
import com.peltador.games.features.home.models.progress.GameProgress

data class GameCardData(
    val game: Game,
    val puzzleReference: PuzzleReference?,
    val date: String?,
    val gameAuthors: Authors?,
    val printDate: PrintDate,
    val gameProgress: GameProgress,
    val contentDescription: String,
    val navRoute: String
)
