package com.peltador.crossword.features.packs.model

import com.peltador.crossword.data.library.networking.models.pack.PackPuzzleType

/**
 * packPuzzleType is nullable, so a preview with no type matches no PacksFilterType and belongs to
 * no filter.
 */
data class PackPreview(
    val id: String,
    val title: String,
    val imageUrl: String,
    val status: PackPreviewStatus,
    val packPuzzleType: PackPuzzleType?
)
