/*
 * Overlay drawn over the sheet: nothing, a loading indicator, or an offline or generic error that
 * carries its retry lambda.
 */
package com.peltador.games.features.friendinvitations

sealed interface OverlayState {
    data object None : OverlayState

    data object Loading : OverlayState

    sealed class Error(
        open val retryAction: () -> Unit,
    ) : OverlayState {
        data class Offline(override val retryAction: () -> Unit) : Error(retryAction)

        data class Generic(override val retryAction: () -> Unit) : Error(retryAction)
    }
}
