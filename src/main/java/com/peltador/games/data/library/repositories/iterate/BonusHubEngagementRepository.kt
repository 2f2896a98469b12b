/*
 * Stores bonus hub engagement in a Preferences DataStore: a visit counter, two played flags and
 * the last played variant name. Each read takes the first snapshot of the data flow and returns 0,
 * false or null when a key was never written. Writes go through edit, so the counter is read and
 * incremented in one transaction.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BonusHubEngagementRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * The string names are the stored keys, so renaming one loses values already saved under the
     * old name.
     */
    companion object {
        internal val HUB_VISITS_KEY = intPreferencesKey("bonus_hub_visits")
        internal val PLAYED_STARTER_SET_KEY = booleanPreferencesKey("bonus_hub_played_starter_set")
        internal val PLAYED_ARCHIVE_KEY = booleanPreferencesKey("bonus_hub_played_archive")
        internal val LAST_PLAYED_VARIANT_KEY = stringPreferencesKey("bonus_hub_last_played_variant")
    }

    suspend fun currentHubVisitCount(): Int =
        dataStore.data.map { prefs ->
            prefs[HUB_VISITS_KEY] ?: 0
        }.first()

    /**
     * Reading and writing inside one edit block keeps concurrent calls from losing a count: two
     * calls starting at 3 end at 5.
     */
    suspend fun incrementHubVisitCount() {
        dataStore.edit { prefs ->
            val current = prefs[HUB_VISITS_KEY] ?: 0
            prefs[HUB_VISITS_KEY] = current + 1
        }
    }

    suspend fun hasPlayedStarterSetPuzzle(): Boolean =
        dataStore.data.map { prefs -> prefs[PLAYED_STARTER_SET_KEY] ?: false }.first()

    /**
     * No method here clears this flag, so once it is true it stays true.
     */
    suspend fun markStarterSetPuzzlePlayed() {
        dataStore.edit { prefs -> prefs[PLAYED_STARTER_SET_KEY] = true }
    }

    suspend fun hasPlayedArchivePuzzle(): Boolean =
        dataStore.data.map { prefs -> prefs[PLAYED_ARCHIVE_KEY] ?: false }.first()

    suspend fun markArchivePuzzlePlayed() {
        dataStore.edit { prefs -> prefs[PLAYED_ARCHIVE_KEY] = true }
    }

    suspend fun lastPlayedBonusPuzzle(): String? =
        dataStore.data.map { prefs -> prefs[LAST_PLAYED_VARIANT_KEY] }.first()

    /**
     * Each call overwrites the previous name.
     */
    suspend fun setLastPlayedBonusPuzzle(name: String) {
        dataStore.edit { prefs -> prefs[LAST_PLAYED_VARIANT_KEY] = name }
    }

}
