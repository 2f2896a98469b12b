/*
 * Publishes the game name, lowercased, as a hybrid event; for example, "Wordle" becomes "wordle".
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridEventPublisher

private suspend fun HybridComponentActivity.publishLaunchedGame(
    game: String
) {
    HybridEventPublisher.publish(game.lowercase())
}
