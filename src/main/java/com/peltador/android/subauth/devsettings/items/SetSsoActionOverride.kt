/*
 * Stores a developer-settings SSO action choice in DataStore without touching any user manager.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption

suspend fun SetSsoActionOverride(
    datastore: DataStore<Preferences>,
    overrideSSOActionKey: String,
    item: DevSettingSimpleChoiceOption
) {
    // The option's raw string replaces any earlier value under the caller-supplied key.
    datastore.edit { preferences ->
        preferences[stringPreferencesKey(overrideSSOActionKey)] = item.prefValue
    }
}
