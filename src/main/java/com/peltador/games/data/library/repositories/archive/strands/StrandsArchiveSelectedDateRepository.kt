/*
 * Stores the Strands archive's selected month in a preferences DataStore. It hands shared archive
 * helpers the two Strands keys, one for the selected month and one for last access. Reads come
 * through a flow and writes through suspend calls, so a saved month reaches observers through the
 * DataStore's next emission rather than as a return value.
 */
package com.peltador.games.data.library.repositories.archive.strands

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.peltador.games.data.library.repositories.archive.ArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.effectiveSelectedMonth
import com.peltador.games.data.library.repositories.archive.recordArchiveAccess
import com.peltador.games.data.library.repositories.archive.saveArchiveSelectedMonth
import com.peltador.games.data.library.repositories.userstate.PreferenceKeys
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StrandsArchiveSelectedDateRepository @Inject constructor(private val dataStore: DataStore<Preferences>) :
    ArchiveSelectedDateRepository {
    /**
     * The month is recomputed from both keys each time the preferences emit, not read from the
     * selected-month key alone.
     */
    override fun getSelectedDate(): Flow<YearMonth> =
        dataStore.data.map { preferences ->
            preferences.effectiveSelectedMonth(
                selectedMonthKey = PreferenceKeys.STRANDS_ARCHIVE_SELECTED_MONTH,
                lastAccessedKey = PreferenceKeys.STRANDS_ARCHIVE_LAST_ACCESSED,
            )
        }

    /**
     * Uses the same key pair as the other methods; passing another game's keys would mix this
     * state with that game's.
     */
    override suspend fun recordArchiveAccessed() {
        dataStore.recordArchiveAccess(
            selectedMonthKey = PreferenceKeys.STRANDS_ARCHIVE_SELECTED_MONTH,
            lastAccessedKey = PreferenceKeys.STRANDS_ARCHIVE_LAST_ACCESSED,
        )
    }

    /**
     * The last-accessed key is handed to the helper along with the chosen month and the
     * selected-month key.
     */
    override suspend fun setSelectedDate(selectedDate: YearMonth) {
        dataStore.saveArchiveSelectedMonth(
            selectedMonthKey = PreferenceKeys.STRANDS_ARCHIVE_SELECTED_MONTH,
            lastAccessedKey = PreferenceKeys.STRANDS_ARCHIVE_LAST_ACCESSED,
            selectedDate = selectedDate,
        )
    }
}
