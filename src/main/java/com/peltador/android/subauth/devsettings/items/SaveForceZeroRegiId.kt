/*
 * Stores the ForceZeroRegiId toggle as a boolean preference under the caller's key, replacing any
 * earlier value.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun MutablePreferences.saveForceZeroRegiId(
    forceZeroRegiIdKey: String,
    isChecked: Boolean
) {
    this[booleanPreferencesKey(forceZeroRegiIdKey)] = isChecked
}
