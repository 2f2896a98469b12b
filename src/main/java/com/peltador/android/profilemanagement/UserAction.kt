/*
 * Events the profile screen sends to its view model, including name edits, avatar picks and
 * responses to the error overlay or unsaved-changes warning.
 */
package com.peltador.android.profilemanagement

sealed interface UserAction {
    data object CloseScreenClick : UserAction
    data object SaveClick : UserAction

    data class UserNameChanged(val name: String) : UserAction
    data class UserAvatarSelected(val avatar: String) : UserAction

    /**
     * Namespace only: these objects implement UserAction, not this interface.
     */
    interface ErrorOverlay {
        data object Close : UserAction
        data object Retry : UserAction
    }

    interface UnsavedWarning {
        data object CloseScreen : UserAction
        data object Dismiss : UserAction
    }
}
