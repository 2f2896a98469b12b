/*
 * Immutable display data for one puzzle browser entry; packName and puzzleType have no defaults,
 * so callers must pass them even when null.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.data.library.networking.models.pack.PackPuzzleType

data class PuzzleBrowserItem(
    val iapPuzzlePackId: String? = null,
    val puzzleId: Int? = null,
    val imageAlpha: Int,
    val displayOrder: Int,
    val drawableResource: Int,
    val purchaseToUnlock: Boolean = false,
    val tryForFree: Boolean = false,
    val completedTime: String? = null,
    val isFreePack: Boolean = false,
    val solved: Boolean = false,
    val packName: String?,
    val puzzleType: PackPuzzleType?,
)
