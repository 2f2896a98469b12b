/*
 * Closed, parcelable set of login methods that can be passed between Android components.
 */
package com.peltador.subauth.userui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoginType : Parcelable {
    @Parcelize object EmailLogin : LoginType()
    @Parcelize object Registration : LoginType()
    /**
     * These data classes, unlike the objects above, carry an isWebSSO flag.
     */
    @Parcelize data class FacebookSSOLogin(val isWebSSO: Boolean) : LoginType()
    @Parcelize data class GoogleSSOLogin(val isWebSSO: Boolean) : LoginType()
}
