/*
 * Carries the header data for one pack panel: its title and summary, its puzzle counts, its
 * pricing and store identifiers, an icon URL and the pack's puzzle type.
 */
package com.peltador.games.core.models

import com.peltador.games.data.library.networking.models.pack.PackPuzzleType

/**
 * If completedPuzzleCount is left out, it defaults to 0.
 */
data class PuzzleBrowserItemPanel(
  val panelTitle: String?,
  val panelSummary: String?,
  val puzzleCount: Int,
  val completedPuzzleCount: Int = 0,
  val cost: String?,
  val sku: String?,
  val free: Boolean?,
  val productId: String?,
  val packIconUrl: String?,
  val packPuzzleType: PackPuzzleType?,
)
