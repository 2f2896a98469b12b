package com.peltador.games.features.me.models

/**
 * A game's distribution rows: one flat list, or (the Crossword's) one list per section with the
 * sections to toggle between and the one shown.
 */
sealed interface StatsDistribution {
    val items: List<StatDistributionItem>

    data class Flat(override val items: List<StatDistributionItem>) : StatsDistribution

    data class Grouped(
        val sections: List<Section>,
        val section: Section,
        override val items: List<StatDistributionItem>,
    ) : StatsDistribution

    enum class Section { AVERAGE, THIS_WEEK, BEST }
}
