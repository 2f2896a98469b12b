package com.peltador.android.profilemanagement

/**
 * What the profile screen shows on top of its content; null in the state means nothing.
 */
sealed interface ScreenOverlay {
    data class GenericError(val message: String?) : ScreenOverlay

    data object Loading : ScreenOverlay

    data object OfflineError : ScreenOverlay

    data object UnsavedDataWarning : ScreenOverlay
}
