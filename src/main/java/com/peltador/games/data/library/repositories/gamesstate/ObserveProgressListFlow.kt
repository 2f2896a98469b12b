/*
 * Presents a flow of progress-entity lists as a flow of domain-progress lists. Each collect call
 * collects the source once, and ObserveProgressListCollector maps every list before the caller
 * sees it.
 */
package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProgressListFlow(
    private val source: Flow<List<CrosswordProgressEntity>>,
) : Flow<List<CrosswordPuzzleProgress>> {
    override suspend fun collect(collector: FlowCollector<List<CrosswordPuzzleProgress>>) {
        source.collect(ObserveProgressListCollector(collector))
    }
}
