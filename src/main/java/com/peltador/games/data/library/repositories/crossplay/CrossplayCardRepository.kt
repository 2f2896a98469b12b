package com.peltador.games.data.library.repositories.crossplay

import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayCard
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the card as a stream and a fetch whose outcome carries no payload.
 */
public interface CrossplayCardRepository {
    /**
     * Collectors receive updates as the stored card changes.
     */
    public val crossplayCard: Flow<DomainCrossplayCard>

    /**
     * Returns an empty Result on success.
     * Otherwise returns an error result
     */
    public suspend fun fetchCrossplayCard(): Result<Unit>
}
