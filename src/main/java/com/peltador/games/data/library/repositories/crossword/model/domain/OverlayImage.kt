/*
 * An image referenced by URL string, with nullable alt text, used in PuzzleOverlays.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

data class OverlayImage(
    val imageUrl: String,
    val altText: String?,
)
