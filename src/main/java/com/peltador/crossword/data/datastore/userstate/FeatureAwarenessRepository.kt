/*
 * Stores one on/off flag in the preferences DataStore under showWordleBotFamKey.
 * shouldShowWordleBotFamFlow emits it, or true when it was never set, and emits again after each
 * setShouldShowWordleBotFam write.
 */
package com.peltador.crossword.data.datastore.userstate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.peltador.games.data.library.repositories.userstate.PreferenceKeys
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class FeatureAwarenessRepository(private val dataStore: DataStore<Preferences>) {

    val shouldShowWordleBotFamFlow: Flow<Boolean> =
        dataStore.data
            .catch {
                // A failed read with IOException is treated as an empty store, so the flow emits
                // the default true; any other error still ends the flow.
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { preference ->
                preference[PreferenceKeys.showWordleBotFamKey] ?: true
            }

    suspend fun setShouldShowWordleBotFam(shouldShowWordleBotFam: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.showWordleBotFamKey] = shouldShowWordleBotFam
        }
    }
}
