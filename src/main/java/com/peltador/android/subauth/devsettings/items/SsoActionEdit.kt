/*
 * Writes the chosen option's prefValue under the SSO action key into preferences the caller
 * already has open for editing, so it can run inside a larger edit.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption

internal class SsoActionEdit(
    private val overrideSSOActionKey: String,
    private val item: DevSettingSimpleChoiceOption
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey(
            overrideSSOActionKey
        )] = item.prefValue
    }
}
