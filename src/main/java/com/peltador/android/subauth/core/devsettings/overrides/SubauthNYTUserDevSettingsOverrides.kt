/*
 * Keeps a SharedPreferences instance in a class that declares no other members.
 */
package com.peltador.android.subauth.core.devsettings.overrides

import android.content.SharedPreferences

class SubauthNYTUserDevSettingsOverrides(
    val preferences: SharedPreferences
) {
}
