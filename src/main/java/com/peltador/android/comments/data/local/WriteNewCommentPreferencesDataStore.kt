/*
 * Stores the commenter's name and location in a Preferences DataStore and exposes them as a flow
 * of CommenterPreferences. If a read hits an IOException, the flow emits empty preferences instead
 * of failing. Missing keys map to empty strings.
 */
package com.peltador.android.comments.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.peltador.android.comments.data.repository.CommenterPreferences
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class WriteNewCommentPreferencesDataStore(private val dataStore: DataStore<Preferences>) {
	val commenterPreferencesFlow = dataStore.data
		.catch { exception ->
			if (exception is IOException) {
				emit(emptyPreferences())
			} else {
				// Any other exception is passed on to the collector.
				throw exception
			}
		}
		.map { preferences ->
			val commenterName = preferences[PreferencesKeys.commenterNameKey] ?: ""
			val commenterLoc = preferences[PreferencesKeys.commenterLocKey] ?: ""
			// Only the name and location come from storage; the remaining fields are fixed values.
			CommenterPreferences(commenterName, commenterLoc, "", true, false)
		}

	suspend fun updateCommenterPreferences(commenterPreferences: CommenterPreferences) {
		// Both keys are written in a single edit transaction, and the other CommenterPreferences
		// fields are not saved.
		dataStore.edit { preferences ->
			preferences[PreferencesKeys.commenterNameKey] = commenterPreferences.name
			preferences[PreferencesKeys.commenterLocKey] = commenterPreferences.location
		}
	}
}
