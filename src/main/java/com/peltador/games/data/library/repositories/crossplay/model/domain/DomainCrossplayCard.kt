/*
 * Pairs a card's dynamic state with its domain data in one immutable value.
 */
package com.peltador.games.data.library.repositories.crossplay.model.domain

import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState

data class DomainCrossplayCard(
    val cardState: DynamicCrossplayCardState,
    val data: DomainCrossplayCardData
)
