package com.peltador.games.features.packs.model

import com.peltador.games.data.library.networking.models.pack.PackPuzzleType

/**
 * puzzleType is nullable, so a preview with no type matches no PacksFilterType and belongs to
 * no filter.
 */
data class PackPreview(
    val productId: String,
    val name: String,
    val iconURL: String,
    val status: PackPreviewStatus,
    val puzzleType: PackPuzzleType?
)
