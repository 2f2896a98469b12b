package com.peltador.crossword.features.packs.screens.allpacks

import com.peltador.games.features.packs.model.PackPreview

/**
 * Every section has a fixed title and its own pack list, which may be empty.
 */
sealed class PacksSection {
    abstract val title: String
    abstract val packs: List<PackPreview>

    data class AllPacksSection(override val packs: List<PackPreview>) : PacksSection() {
        override val title: String = "All"
    }

    data class FreePacksSection(override val packs: List<PackPreview>) : PacksSection() {
        override val title: String = "Free"
    }
}
