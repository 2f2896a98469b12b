package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each entity to domain before passing it on; a null entity is forwarded as null rather than
 * skipped.
 */
internal class ObserveProgressEntityCollector(
    private val collector: FlowCollector<CrosswordPuzzleProgress?>,
) : FlowCollector<CrosswordProgressEntity?> {
    override suspend fun emit(value: CrosswordProgressEntity?) {
        collector.emit(value?.toDomain())
    }
}
