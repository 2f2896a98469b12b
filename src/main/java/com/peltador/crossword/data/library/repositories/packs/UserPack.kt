package com.peltador.crossword.data.library.repositories.packs

import com.peltador.crossword.data.library.networking.models.pack.PackMeta

/** A pack that the user can access with completion stats for some given context. */
data class UserPack(
    /** The pack owned by the user. */
    val pack: PackMeta,
    /** The amount of puzzles in the pack that have been solved by the user. */
    val puzzlesSolved: Int
)
