package com.peltador.games.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.model.HybridComponentData

/**
 * Publishes one LaunchCommentsEvent carrying the forum's game, its hybrid URL in two argument
 * slots, and its comment count as text.
 */
internal class HybridComponentViewModelLaunchComments(private val data: HybridComponentData.Forums) {
    suspend fun launch() {
        HybridEventPublisher.publish(
            HybridEvent.LaunchCommentsEvent(data.game, data.hybridUrl, data.hybridUrl, data.commentCount.toString())
        )
    }
}
