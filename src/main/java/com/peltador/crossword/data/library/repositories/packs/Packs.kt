package com.peltador.crossword.data.library.repositories.packs

import com.peltador.crossword.data.library.networking.models.pack.PackMeta

/** A set of packs categorized by ownership. */
data class Packs(
    /** The packs that are owned by the current user. */
    val purchasedPacks: List<PackMeta>,
    /** The packs that the user has an option to purchase. */
    val availablePacks: List<PackMeta>
)
