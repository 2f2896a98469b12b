/*
 * Builds a text-field item that reads and writes a string preference under the given key. Each new
 * text is returned unchanged so the field shows it as typed, and the same text is used as the
 * summary.
 */
package com.peltador.android.devsettings.common

import androidx.core.content.edit
import com.peltador.android.devsettings.base.composables.DevSettingUI
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart
import com.peltador.android.devsettings.utils.devSettingsPreferences

fun DevSettingTextFieldPreferenceItem(
    title: String,
    preferenceKey: String,
): DevSettingTextFieldItem {
    val requestRestart = false
    return DevSettingTextFieldItem(
        title = title,
        lazyText = {
            devSettingsPreferences().getString(preferenceKey, DEFAULT_TEXT).orEmpty()
        },
        onTextChange = { newText ->
            devSettingsPreferences().edit {
                // edit applies asynchronously by default, so the write is queued before the new
                // text is returned.
                putString(preferenceKey, newText)
            }
            if (requestRestart) {
                DevSettingApplyChangesWithRestart.requestRestart()
            }
            newText
        },
        lazySummary = { it },
        iconStart = DevSettingUI.EMPTY,
        sortKey = title,
    )
}

private const val DEFAULT_TEXT = ""
