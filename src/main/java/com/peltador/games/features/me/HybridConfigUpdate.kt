package com.peltador.games.features.me

import com.peltador.android.statsig.NYTStatsig
import com.peltador.games.features.hybrid.utils.toHybridConfig
import com.peltador.games.integrations.hybrid.GamesHybridConfig
import com.peltador.games.integrations.hybrid.GamesHybridManager

class HybridConfigUpdate(
    private val factory: BadgesRouteFactory,
) {
    /**
     * The statsigManager cast throws ClassCastException unless the factory was built with an
     * NYTStatsig instance.
     */
    suspend operator fun invoke() {
        GamesHybridManager.b(
            GamesHybridConfig(
                null,
                abraAllocationsMap = factory.abraAllocationsMapper.allocations,
                statsigBuildConfig = (factory.statsigManager as NYTStatsig).buildConfig().toHybridConfig(),
            ),
        )
    }
}
