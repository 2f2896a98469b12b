/*
 * Holds the bot surfacing variant with the set of games opened today as a value: two cards are
 * equal only when both fields are equal, and hashCode is 31 times the variant hash plus the games
 * hash, so equal cards hash alike.
 */
package com.peltador.games.features.home.screens.home

import com.peltador.games.common.Game
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters

class BotCard(
    val variant: PlayTabBotSurfacingParameters.BotSurfacingState,
    val gamesOpenedToday: Set<Game>,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotCard) return false
        if (variant != other.variant) return false
        if (gamesOpenedToday != other.gamesOpenedToday) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = variant.hashCode()
        result = 31 * result + gamesOpenedToday.hashCode()
        return result
    }

    public override fun toString(): String = "BotCard(variant=$variant, gamesOpenedToday=$gamesOpenedToday)"
}
