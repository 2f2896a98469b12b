/*
 * Singleton callback for ArchiveSelectionSource that passes each source it is invoked with
 * straight to its private acceptArchiveSource handler and returns nothing.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.features.home.models.ArchiveSelectionSource

object AcceptArchiveSourceAction : (ArchiveSelectionSource) -> Unit {
    override fun invoke(source: ArchiveSelectionSource) {
        acceptArchiveSource(source)
    }

    private fun acceptArchiveSource(it: ArchiveSelectionSource) {}

}
