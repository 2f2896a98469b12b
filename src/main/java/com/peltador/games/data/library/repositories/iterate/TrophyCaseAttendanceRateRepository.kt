/*
 * Persists one integer counter in a Preferences DataStore; reads take a single snapshot and treat
 * a missing value as zero, and increments run inside one edit.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TrophyCaseAttendanceRateRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * Returns only the first emitted value, so callers get a one-time read rather than updates.
     */
    suspend fun currentAttendanceCount(): Int {
        return dataStore.data.map { preferences ->
            preferences[TROPHY_CASE_ATTENDANCE_PREF_KEY] ?: 0
        }.first()
    }

    suspend fun incrementAttendanceCount() {
        // Reading and writing in the same edit keeps increments serialized, so two calls starting
        // from 0 leave 2.
        dataStore.edit { preferences ->
            val incrementedCount = (preferences[TROPHY_CASE_ATTENDANCE_PREF_KEY] ?: 0) + 1
            preferences[TROPHY_CASE_ATTENDANCE_PREF_KEY] = incrementedCount
        }
    }

    companion object {
        val TROPHY_CASE_ATTENDANCE_PREF_KEY =
            intPreferencesKey("trophy_case_attendance_data_key")
    }
}
