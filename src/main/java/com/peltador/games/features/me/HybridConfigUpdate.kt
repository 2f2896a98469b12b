package com.peltador.games.features.me

import com.peltador.games.features.hybrid.hybridView.updateGamesHybridConfig

/** Hands the hybrid pages the factory's Abra allocations and Statsig config before a badge's details load. */
class HybridConfigUpdate(
    private val factory: BadgesRouteFactory,
) {
    operator fun invoke() {
        updateGamesHybridConfig(factory.abraAllocationsMapper, factory.statsigManager)
    }
}
