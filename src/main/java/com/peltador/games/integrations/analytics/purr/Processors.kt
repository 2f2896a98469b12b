package com.peltador.games.integrations.analytics.purr

/**
 * A directive singleton with rank 2.
 */
class Processors(rank: Int): PurrDirective(rank) {
    companion object {
        val processors = Processors(2)
    }
}
