/*
 * Maps a displayed, localized label back to an SSO action by resolving each string resource and
 * comparing, in branch order; unmatched labels give null.
 */
package com.peltador.android.subauth.core.devsettings.models

import com.peltador.crossword.R
import unnamed.SubauthStringResolver

internal fun fromLocalizedLabel(
    label: String,
    stringResolver: SubauthStringResolver
): OverriddenSSOAction? {
    return when (label) {
        stringResolver(R.string.subauth_override_sso_action_override_login) ->
            OverriddenSSOAction.Login
        stringResolver(R.string.subauth_override_sso_action_override_register) ->
            OverriddenSSOAction.Register
        stringResolver(R.string.subauth_override_sso_action_override_regilite) ->
            OverriddenSSOAction.RegiLite
        else -> null
    }
}
