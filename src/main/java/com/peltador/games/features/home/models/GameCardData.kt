/*
 * Holds everything one game card needs to render: the game, its progress, accessibility text and
 * navigation route.
 */
package com.peltador.games.features.home.models

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.features.home.models.progress.GameProgress

/**
 * printDate accepts only PrintDate.Today, and navRoute falls back to an empty string when the
 * caller omits it.
 */
data class GameCardData(
    val game: Game,
    val puzzleReference: PuzzleReference?,
    val date: String?,
    val gameAuthors: Authors?,
    val printDate: PrintDate.Today,
    val gameProgress: GameProgress,
    val contentDescription: String,
    val navRoute: String = "",
    val puzzleTitle: String?
)
