/*
 * Stores a persistent integer count in a Preferences DataStore under the companion's key; reading
 * treats a missing value as 0, and incrementing reads and writes inside one edit transaction.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BadgeDetailAttendanceRateRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {

    suspend fun currentAttendanceCount(): Int {
        // Takes only the first emitted snapshot, so the call returns once instead of observing
        // later changes.
        return dataStore.data
            .map { currentData -> currentData[BADGE_DETAIL_ATTENDANCE_PREF_KEY] ?: 0 }
            .first()
    }

    suspend fun incrementAttendanceCount() {
        // Reading inside edit keeps the read-modify-write atomic, so concurrent increments are not
        // lost; an unset key goes 0 to 1.
        dataStore.edit { settings ->
            val currentCount = settings[BADGE_DETAIL_ATTENDANCE_PREF_KEY] ?: 0
            settings[BADGE_DETAIL_ATTENDANCE_PREF_KEY] = currentCount + 1
        }
    }

    companion object {
        internal val BADGE_DETAIL_ATTENDANCE_PREF_KEY = intPreferencesKey("badge_detail_attendance_data_key")
    }
}
