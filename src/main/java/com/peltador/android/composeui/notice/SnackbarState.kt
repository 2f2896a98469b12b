/*
 * Snackbar requests: a message by string resource id, an offline case, or none.
 */
package com.peltador.android.composeui.notice

import androidx.annotation.StringRes

sealed class SnackbarState {
    data class ShowResId(@StringRes val resId: Int) : SnackbarState()
    object DeviceOffline : SnackbarState()
    object None : SnackbarState()
}
