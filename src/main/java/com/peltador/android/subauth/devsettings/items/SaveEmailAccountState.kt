/*
 * Writes the chosen option's stored value as a string preference under the given key; a later
 * write with the same key replaces it.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption

fun MutablePreferences.saveEmailAccountState(
    emailAccountStateKey: String,
    item: DevSettingSimpleChoiceOption
) {
    this[stringPreferencesKey(emailAccountStateKey)] = item.prefValue
}
