package com.peltador.games.data.library.repositories.archive

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository for tracking whether the archive tooltip has been seen by the user.
 */
class ArchiveTooltipRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Returns a Flow that emits true if the tooltip for the given regiId has been seen.
     */
    fun isArchiveTooltipSeen(regiId: String): Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[archiveTooltipSeenKey(regiId)] ?: false
        }

    /**
     * Marks the tooltip as seen for the given regiId.
     */
    suspend fun setArchiveTooltipSeen(regiId: String) {
        withContext(ioDispatcher) {
            // edit applies the change atomically, and collectors of isArchiveTooltipSeen then
            // receive true.
            dataStore.edit { preferences ->
                preferences[archiveTooltipSeenKey(regiId)] = true
            }
        }
    }

    /**
     * Clears the tooltip seen flag for the given regiId.
     */
    suspend fun clearArchiveTooltipSeen(regiId: String) {
        // Runs on ioDispatcher, so callers may invoke this from the main thread.
        withContext(ioDispatcher) {
            // Removing the key rather than writing false makes the flow emit the default false
            // again; removing an absent key changes nothing.
            dataStore.edit { preferences ->
                preferences.remove(archiveTooltipSeenKey(regiId))
            }
        }
    }

    companion object {
        /**
         * Each regiId gets its own key, so one user's flag never affects another's; changing this
         * key format would make previously stored flags unreadable.
         */
        fun archiveTooltipSeenKey(regiId: String): Preferences.Key<Boolean> =
            booleanPreferencesKey("archive_tooltip_seen_$regiId")
    }
}
