/*
 * Stores a played flag and a hub visit counter in a preferences DataStore, reading one snapshot
 * per call and writing through edit transactions.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SponsoredCollectionEngagementRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Absent keys read as false here and as 0 below, so a fresh install reports unplayed with zero
     * visits.
     */
    suspend fun hasPlayedCollectionPuzzle(): Boolean =
        dataStore.data.map { it[PLAYED_KEY] ?: false }.first()

    suspend fun currentHubVisitCount(): Int =
        dataStore.data.map { it[HUB_VISITS_KEY] ?: 0 }.first()

    suspend fun markCollectionPuzzlePlayed() {
        dataStore.edit { it[PLAYED_KEY] = true }
    }

    suspend fun incrementHubVisitCount() {
        // Reading inside the same edit block keeps the increment one atomic read-modify-write;
        // from an empty store the first call stores 1.
        dataStore.edit { prefs ->
            val current = prefs[HUB_VISITS_KEY] ?: 0
            prefs[HUB_VISITS_KEY] = current + 1
        }
    }

    companion object {
        internal val PLAYED_KEY =
            booleanPreferencesKey("sponsored_collection_played_puzzle")
        internal val HUB_VISITS_KEY =
            intPreferencesKey("sponsored_collection_hub_visits")
    }
}
