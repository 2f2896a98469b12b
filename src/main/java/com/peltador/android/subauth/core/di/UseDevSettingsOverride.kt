/*
 * Reads once the Boolean stored under the given DataStore key, giving null when the key is unset.
 */
package com.peltador.android.subauth.core.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.first

suspend fun useDevSettingsOverride(
    dataStore: DataStore<Preferences>,
    overrideTargetingDataKey: String
): Boolean? {
    // first() waits for one snapshot and then stops collecting.
    return PreferenceBooleanFlow(
        dataStore.data, overrideTargetingDataKey
    ).first()
}
