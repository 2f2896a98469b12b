/*
 * Keeps an attendance count in a Preferences DataStore, where reading returns the stored int or
 * zero and incrementing does its read and write inside one edit.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class MeTabAttendanceRateRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    suspend fun currentAttendanceCount(): Int {
        // first() returns one current snapshot instead of observing later changes.
        return dataStore.data.map { preferences ->
            preferences[ME_TAB_ATTENDANCE_PREF_KEY] ?: 0
        }.first()
    }

    suspend fun incrementAttendanceCount() {
        // DataStore serializes edits, so concurrent increments are not lost, and the first call
        // stores 1.
        dataStore.edit { preferences ->
            val attendanceCount = preferences[ME_TAB_ATTENDANCE_PREF_KEY] ?: 0
            preferences[ME_TAB_ATTENDANCE_PREF_KEY] = attendanceCount + 1
        }
    }

    companion object {
        private val ME_TAB_ATTENDANCE_PREF_KEY = intPreferencesKey("me_tab_attendance_data_key")
    }
}
