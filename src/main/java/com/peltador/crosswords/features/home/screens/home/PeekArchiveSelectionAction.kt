/*
 * Singleton callback for ArchiveSelectionSource that passes each source it is invoked with to its
 * private acceptArchiveSelection handler and returns nothing.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.features.home.models.ArchiveSelectionSource

internal object PeekArchiveSelectionAction: (ArchiveSelectionSource) -> Unit {
    override fun invoke(source: ArchiveSelectionSource) {
        acceptArchiveSelection(source)
    }

    private fun acceptArchiveSelection(it: ArchiveSelectionSource) {

    }
}
