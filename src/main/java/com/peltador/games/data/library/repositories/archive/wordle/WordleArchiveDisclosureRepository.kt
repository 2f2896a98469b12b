/*
 * Stores a shown flag for each registration id in the preferences DataStore, under a boolean key
 * made of a fixed prefix plus the id. Reads observe the flag, the setter writes true, and clearing
 * removes every key whose name starts with the prefix.
 */
package com.peltador.games.data.library.repositories.archive.wordle

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Whether the Wordle archive disclosure was shown, kept per registration id.
 */
class WordleArchiveDisclosureRepository @Inject constructor(
    private val datastore: DataStore<Preferences>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * A missing key reads as false; flowOn runs the DataStore read and the mapping on the I/O
     * dispatcher.
     */
    fun observeWordleDisclosureWasdShownForRegiId(regId: String): Flow<Boolean> =
        datastore.data
            .map { preferences -> preferences[shownKey(regId)] ?: false }
            .flowOn(ioDispatcher)

    suspend fun setWordleDisclosureShown(regId: String) {
        datastore.edit { preferences -> preferences[shownKey(regId)] = true }
    }

    /**
     * Forgets the shown flag of every registration id.
     */
    suspend fun clearWordleDisclosureData(): Preferences =
        datastore.edit { preferences ->
            preferences.asMap().keys
                .filter { it.name.startsWith(KEY_PREFIX) }
                .forEach { preferences.remove(it) }
        }

    private fun shownKey(regId: String) = booleanPreferencesKey(KEY_PREFIX + regId)

    private companion object {
        // Changing this prefix orphans flags already stored under the old one, and clearing would
        // then miss them.
        const val KEY_PREFIX = "wordle_archive_disclosure_shown_"
    }
}
