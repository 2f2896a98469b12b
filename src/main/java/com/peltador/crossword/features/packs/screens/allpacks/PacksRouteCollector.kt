package com.peltador.crossword.features.packs.screens.allpacks

import com.peltador.games.features.packs.screens.allpacks.PacksUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PacksRouteCollector(
    private val collector: FlowCollector<PacksUiState>
) : FlowCollector<PacksUiState> {
    override suspend fun emit(value: PacksUiState) {
        collector.emit(value)

        // Hold each emitted state briefly before the next one is collected.
        delay(600)
    }
}
