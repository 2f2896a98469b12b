@file:JvmName("FallbacksKt")

package com.peltador.crossword.features.postoffer.ui.model

import com.peltador.crossword.features.postoffer.R

// Icon shown for each game key of the offer
val drawables: Map<String, Int> = mapOf(
    "spelling_bee" to R.drawable.ic_spelling_bee,
    "connections" to com.peltador.crossword.designsystem.R.drawable.ic_connections,
    "wordle" to R.drawable.ic_wordle,
    "crossword" to R.drawable.ic_crossword,
    "mini" to R.drawable.ic_mini,
    "tiles" to R.drawable.ic_tiles,
    "sudoku" to R.drawable.ic_sudoku,
    "letterboxed" to R.drawable.ic_letterboxed,
)
