/*
 * Each section pairs a fixed label with its packs; splitIntoSections fills Free with non-premium
 * packs and All with premium ones.
 */
package com.peltador.games.features.packs.screens.allpacks

import com.peltador.games.data.library.networking.models.pack.PackMeta

sealed class PacksSection {
    abstract val label: String
    abstract val packs: List<PackMeta>

    data class AllPacksSection(override val packs: ArrayList<PackMeta>): PacksSection() {
        override val label = "All"
    }

    data class FreePacksSection(override val packs : ArrayList<PackMeta>): PacksSection() {
        override val label = "Free"
    }
}
