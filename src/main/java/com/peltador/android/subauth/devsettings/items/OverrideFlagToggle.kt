/*
 * Writes the override flag to the preferences store and, once the edit has finished, returns the
 * value it wrote.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

internal class OverrideFlagToggle(
    private val datastore: DataStore<Preferences>,
    private val overrideTargetingDataKey: String
) {
    suspend operator fun invoke(
        context: Context,
        isChecked: Boolean,
    ): Boolean {
        datastore.edit { settings ->
            val key = overrideTargetingDataKey
            // Only the flag changes; stored content stays and is used again when the flag returns
            // to true.
            settings[booleanPreferencesKey(key)] = isChecked
        }
        return isChecked
    }
}
