/*
 * Two flags about the viewer: registered user status and reporter status.
 */
package com.peltador.android.comments.mvi.comments.state

data class UserUIState(
    val isRegisteredUser: Boolean,
    val isReporter: Boolean,
)
