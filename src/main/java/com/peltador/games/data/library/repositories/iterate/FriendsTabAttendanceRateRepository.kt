package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps a single Int count in the given DataStore under one key.
 */
class FriendsTabAttendanceRateRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    companion object {
        private val FRIENDS_TAB_ATTENDANCE_PREF_KEY =
            intPreferencesKey("friends_tab_attendance_data_key")
    }

    suspend fun currentAttendanceCount(): Int {
        // Takes only the current snapshot via first(); returns 0 when the key has never been
        // written.
        return dataStore.data.map { preferences ->
            preferences[FRIENDS_TAB_ATTENDANCE_PREF_KEY] ?: 0
        }.first()
    }

    suspend fun incrementAttendanceCount() {
        // Reads and writes the stored count within one edit, which DataStore applies atomically.
        // A missing key counts as 0, so the first call stores 1.
        dataStore.edit { editor ->
            editor[FRIENDS_TAB_ATTENDANCE_PREF_KEY] = 1 + (editor[FRIENDS_TAB_ATTENDANCE_PREF_KEY] ?: 0)
        }
    }
}
