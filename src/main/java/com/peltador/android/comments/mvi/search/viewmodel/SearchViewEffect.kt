/*
 * Lists one-off events for the search screen: the flag dialog, a flag-success snackbar, an offline
 * snackbar, and an error message.
 */
package com.peltador.android.comments.mvi.search.viewmodel

sealed interface SearchViewEffect {
    data object ShowFlagSuccessSnackbar: SearchViewEffect
    data object ShowFlagDialog: SearchViewEffect
    data class ShowError(val message: String): SearchViewEffect
    data object ShowOfflineSnackbar: SearchViewEffect
}
