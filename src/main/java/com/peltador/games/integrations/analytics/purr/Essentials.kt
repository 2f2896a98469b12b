package com.peltador.games.integrations.analytics.purr

/**
 * A directive singleton with rank 1, the lowest rank defined.
 */
class Essentials(rank: Int): PurrDirective(rank) {
    companion object {
        val essentials = Essentials(1)
    }
}
