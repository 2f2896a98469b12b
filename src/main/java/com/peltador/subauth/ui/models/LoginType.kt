package com.peltador.subauth.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of login a result or an error belongs to (the older library's
 * subauth.userui.models.LoginType; the single sign-on kinds come in with their flows).
 */
sealed class LoginType : Parcelable {
    @Parcelize
    object EmailLogin : LoginType()
}
