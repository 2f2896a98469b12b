/*
 * Holds the display and lock state for one tile in a puzzle browser list, along with the callback
 * that a tap on the tile runs.
 */
package com.peltador.games.core.models

import com.peltador.games.data.library.networking.models.pack.PackPuzzleType
import kotlin.time.Duration

/**
 * Because this is a data class, equals and hashCode include onClickAction, so two items built with
 * different lambda instances can compare unequal even when every other field matches.
 */
data class PuzzleBrowserItem(
  val iapPuzzlePackId: String?,
  val puzzleId: Int?,
  val imageAlpha: Int,
  val displayOrder: Int,
  val drawableResource: Int,
  val purchaseToUnlock: Boolean,
  val tryForFree: Boolean,
  val completedTime: Duration? = null,
  val isFreePack: Boolean = false,
  val solved: Boolean,
  val percentComplete: Int,
  val packName: String?,
  val puzzleType: PackPuzzleType?,
  /** What a tap on the tile does; the adapter calls it. */
  val onClickAction: () -> Unit,
)
