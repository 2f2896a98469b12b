/*
 * Pairs a game with a locked flag for a compact card.
 */
package com.peltador.games.features.me.models

import com.peltador.games.common.Game

data class SmallCardData(
    val gameType: Game,
    val isLocked: Boolean,
)
