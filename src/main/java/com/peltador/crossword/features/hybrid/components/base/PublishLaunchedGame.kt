package com.peltador.crossword.features.hybrid.components.base

private suspend fun HybridComponentActivity.publishLaunchedGame(
    game: String
) {
    // Lowercased, so "Wordle" and "WORDLE" publish the same event.
    HybridEventPublisher.publish(game.lowercase())
}
