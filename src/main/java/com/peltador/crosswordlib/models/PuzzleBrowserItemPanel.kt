/*
 * Holds the values for one panel in a puzzle browser: text, puzzle counts, price and product
 * identifiers, an icon URL and a pack puzzle type.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.data.library.networking.models.pack.PackPuzzleType

data class PuzzleBrowserItemPanel(
    val panelTitle: String?,
    val panelSummary: String?,
    val puzzleCount: Int,
    val completedPuzzleCount: Int,
    val cost: String?,
    val sku: String?,
    val free: Boolean?,
    val productId: String?,
    val packIconUrl: String?,
    val packPuzzleType: PackPuzzleType?
)
