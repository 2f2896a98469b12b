/*
 * Holds the DataStore keys for the commenter's saved name and location.
 */
package com.peltador.android.comments.data.local

import androidx.datastore.preferences.core.stringPreferencesKey

internal object PreferencesKeys {
	val commenterNameKey = stringPreferencesKey("commenterName")
	val commenterLocKey = stringPreferencesKey("commenterLoc")
}
