/*
 * Exposes a flow of nullable progress entities as a flow of domain progress. Collecting it
 * collects the source, and ObserveProgressEntityCollector converts each emission before it reaches
 * the caller's collector.
 */
package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProgressEntityFlow(
    private val source: Flow<CrosswordProgressEntity?>,
) : Flow<CrosswordPuzzleProgress?> {
    override suspend fun collect(collector: FlowCollector<CrosswordPuzzleProgress?>) {
        source.collect(ObserveProgressEntityCollector(collector))
    }
}
