/*
 * The three SSO flows a dev override can force: login, registration, or RegiLite.
 */
package com.peltador.android.subauth.core.devsettings.models

sealed class OverriddenSSOAction {
    object Login : OverriddenSSOAction()
    object Register : OverriddenSSOAction()
    object RegiLite : OverriddenSSOAction()
}
