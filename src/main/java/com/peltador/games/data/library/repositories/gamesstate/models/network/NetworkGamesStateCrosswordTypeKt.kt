/*
 * Converts crossword and publish types into network crossword kinds: the plain overload follows
 * the crossword type alone, while the publish-aware one lets any non-NORMAL publish type replace
 * it.
 */
@file:JvmName("NetworkGamesStateCrosswordTypeKt")

package com.peltador.games.data.library.repositories.gamesstate.models.network

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType

internal fun CrosswordType.toNetworkCrosswordType(): NetworkGamesStateCrosswordType {
    return when (this) {
        CrosswordType.DAILY -> NetworkGamesStateCrosswordType.Daily
        CrosswordType.MINI -> NetworkGamesStateCrosswordType.Mini
        CrosswordType.MIDI -> NetworkGamesStateCrosswordType.Midi
    }
}

internal fun CrosswordType.toNetworkCrosswordType(publishType: PublishType): NetworkGamesStateCrosswordType {
    return when (publishType) {
        PublishType.UNDATED -> NetworkGamesStateCrosswordType.Undated
        // Only NORMAL defers to the crossword type, so MIDI with NORMAL gives Midi, but MIDI with
        // PROMO gives Promo.
        PublishType.NORMAL -> this.toNetworkCrosswordType()
        PublishType.PROMO -> NetworkGamesStateCrosswordType.Promo
        PublishType.BONUS -> NetworkGamesStateCrosswordType.Bonus
    }
}
