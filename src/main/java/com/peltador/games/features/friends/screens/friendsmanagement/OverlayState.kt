/*
 * Overlay over the screen: none, loading, or an offline or generic error that carries its
 * RetryAction.
 */
package com.peltador.games.features.friends.screens.friendsmanagement

sealed interface OverlayState {
    data object Loading : OverlayState
    data object None : OverlayState

    sealed class Error : OverlayState {
        data class Offline(val retryAction: RetryAction) : Error()
        data class Generic(val retryAction: RetryAction) : Error()
    }
}
