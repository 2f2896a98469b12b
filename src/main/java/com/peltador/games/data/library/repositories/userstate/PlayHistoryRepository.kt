/*
 * Works out the kind of the current visit by comparing the date from timeFlow with the last play
 * time kept in the preferences DataStore. visitFlow is recomputed whenever either source emits and
 * skips repeated values. setLastPlayTime stores the current instant, so later checks on the same
 * local day give ReturnVisitOfDay.
 */
package com.peltador.games.data.library.repositories.userstate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class PlayHistoryRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    timeFlow: Flow<LocalDate>,
) {

    private val lastVisitFlow: Flow<Long> =
        dataStore.data
             .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
             .buffer(1)
             .map { preference -> preference[PreferenceKeys.lastPlayTimeKey] ?: 0L }

    val visitFlow: Flow<Visit> = timeFlow.combine(lastVisitFlow) { today, lastPlayTime ->
        when{
            lastPlayTime == 0L -> Visit.FirstVisitEver
            // The stored time is turned into a date in the device's current zone. For example, a
            // last play at 23:30 yesterday gives FirstVisitOfDay today. 0L, meaning never written
            // or an unreadable store, gives FirstVisitEver.
            today != epochMillisToDate(lastPlayTime) -> Visit.FirstVisitOfDay
            else -> Visit.ReturnVisitOfDay
        }
    }.distinctUntilChanged()

    private fun epochMillisToDate(epochMillis: Long): LocalDate =
        Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate()

    suspend fun setLastPlayTime() {
        val epochMillis: Long = Instant.now().toEpochMilli()
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.lastPlayTimeKey] = epochMillis
        }
    }
}
