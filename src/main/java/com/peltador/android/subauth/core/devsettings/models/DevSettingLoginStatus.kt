/*
 * Login outcomes reported back from a dev-settings login: success, cancellation, or an error whose
 * message may be null.
 */
package com.peltador.android.subauth.core.devsettings.models

sealed class DevSettingLoginStatus {
    object Success : DevSettingLoginStatus()

    object Cancelled : DevSettingLoginStatus()

    data class Error(val errorMessage: String?) : DevSettingLoginStatus()
}
