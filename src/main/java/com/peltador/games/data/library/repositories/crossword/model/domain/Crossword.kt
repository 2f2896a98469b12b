/*
 * Bundles a crossword's id with its variant, metadata and content.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

data class Crossword(
    val id: Int,
    val variant: CrosswordVariant,
    val meta: CrosswordMeta,
    val content: CrosswordContent,
)
