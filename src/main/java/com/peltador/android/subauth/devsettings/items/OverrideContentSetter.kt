/*
 * Stores override content in the preferences store, but only while the boolean override flag is
 * set. Otherwise it shows a short toast and leaves the store unchanged. The flag check and the
 * write run inside one edit transaction, so the check sees the same snapshot the write changes.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal class OverrideContentSetter(
    private val datastore: DataStore<Preferences>,
    private val overrideTargetingDataKey: String,
    private val overrideTargetingDataContentKey: String
) {
    suspend operator fun invoke(
        context: Context,
        text: String
    ) {

        datastore.edit { settings ->
            val overrideTargetingDataEnabled =
                settings[booleanPreferencesKey(overrideTargetingDataKey)] ?: false
            if (overrideTargetingDataEnabled) {
                val key = overrideTargetingDataContentKey
                settings[stringPreferencesKey(key)] = text
            } else {
                Toast.makeText(
                        context, "You must enable 'Override targeting API data' " +
                        "to change this setting", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
