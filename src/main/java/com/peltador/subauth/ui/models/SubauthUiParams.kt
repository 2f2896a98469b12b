package com.peltador.subauth.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the sign-in UI's screens open; handed to them as the "subauth_ui_params" extra. */
@Parcelize
data class SubauthUiParams(
    val isAccountDeleteFlow: Boolean = false
) : Parcelable
