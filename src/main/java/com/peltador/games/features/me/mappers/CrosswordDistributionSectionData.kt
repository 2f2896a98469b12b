/*
 * Pairs one distribution section with the distributions gathered for it.
 */
package com.peltador.games.features.me.mappers

import com.peltador.games.features.me.models.StatsDistribution

data class CrosswordDistributionSectionData(
    val section: StatsDistribution.Section,
    val distributions: ArrayList<StatsDistribution>
)
