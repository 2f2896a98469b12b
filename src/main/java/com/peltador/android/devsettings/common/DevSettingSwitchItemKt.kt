/*
 * Builds a switch item backed by a boolean preference. Reading returns the value stored under the
 * key, or false if none is stored. Each toggle writes the new state, optionally requests a
 * restart, and then lets an optional callback override the final value.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.core.content.edit
import com.peltador.android.devsettings.base.composables.DevSettingUI
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart
import com.peltador.android.devsettings.utils.devSettingsPreferences

fun DevSettingSwitchPreferenceItem(
    title: String,
    summaryOn: String? = null,
    summaryOff: String? = null,
    preferenceKey: String,
    requestRestart: Boolean = false,
    section: DevSettingSection? = null,
    sortKey: String = title,
    onCheckedChange: (suspend Context.(isChecked: Boolean) -> Boolean)? = null,
): DevSettingSwitchItem = DevSettingSwitchItem(
    title,
    {
        devSettingsPreferences().getBoolean(preferenceKey, false)
    },
    { isChecked ->
        devSettingsPreferences().edit {
            putBoolean(preferenceKey, isChecked)
        }
        if (requestRestart) {
            DevSettingApplyChangesWithRestart.requestRestart()
        }
        // With no callback the result is the toggled state. For example, turning the switch on
        // with a callback that returns false yields false, so the check below rewrites the key to
        // false.
        val result = onCheckedChange?.invoke(this, isChecked) ?: isChecked
        if (result != isChecked) {
            devSettingsPreferences().edit { putBoolean(preferenceKey, result) }
        }
        result
    },
    summaryOn,
    summaryOff,
    DevSettingUI.EMPTY,
    section = section,
    sortKey = sortKey,
)
