/*
 * Models the badge detail screen's result: a loaded url, an offline error, or a generic error.
 */
package com.peltador.games.features.me.badges.details

internal sealed interface BadgeDetailUiState {
    data class Success(val url: String) : BadgeDetailUiState

    sealed interface Error : BadgeDetailUiState {
        data object Offline : Error
        data object Generic : Error
    }
}
