/*
 * One-off screen commands that the view model sends through its channel.
 */
package com.peltador.games.features.friendinvitations

sealed interface ScreenActions {
    data object CloseBottomSheet : ScreenActions

    data object CloseErrorScreen : ScreenActions
}
