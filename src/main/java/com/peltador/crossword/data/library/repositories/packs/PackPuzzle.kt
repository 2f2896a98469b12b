package com.peltador.crossword.data.library.repositories.packs

/** A puzzle belonging to a pack. */
internal data class PackPuzzle(
    val id: Int,
    val packId: String,
    val title: String,
    val author: String
)
