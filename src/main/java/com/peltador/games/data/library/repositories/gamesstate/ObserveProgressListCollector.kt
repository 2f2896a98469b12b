/*
 * Forwards each emitted list of progress entities downstream as a domain list, mapped element by
 * element in order. An empty list passes through as an empty list.
 */
package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProgressListCollector(
    private val collector: FlowCollector<List<CrosswordPuzzleProgress>>,
) : FlowCollector<List<CrosswordProgressEntity>> {
    override suspend fun emit(value: List<CrosswordProgressEntity>) {
        collector.emit(value.map { it.toDomain() })
    }
}
