/*
 * These are the three outcomes PlayAvailabilityUseCase returns for a chosen puzzle date and game.
 */
package com.peltador.games.data.library.repositories.friends.useCase

sealed class PlayAvailabilityResult {
    data object PlayPuzzle : PlayAvailabilityResult()
    data object NotPlayable : PlayAvailabilityResult()
    data object SubscribeToPlay : PlayAvailabilityResult()
}
