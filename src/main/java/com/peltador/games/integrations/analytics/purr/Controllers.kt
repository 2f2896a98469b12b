package com.peltador.games.integrations.analytics.purr

/**
 * A directive singleton with rank 3.
 */
class Controllers(rank: Int): PurrDirective(rank) {
    companion object {
        val controllers = Controllers(3)
    }
}
