/*
 * Keeps two one-way flags in a Preferences DataStore, for having played and having solved a
 * puzzle. Reads suspend for the current snapshot, and writes only set a flag to true.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CfwEngagementRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {
    /**
     * Takes the first emission of the data flow, so a missing key reads as false.
     */
    suspend fun hasPlayedCfwPuzzle(): Boolean = dataStore.data.map { it[PLAYED_KEY] ?: false }.first()
    suspend fun hasSolvedCfwPuzzle(): Boolean = dataStore.data.map { it[SOLVED_KEY] ?: false }.first()

    suspend fun markPlayed() { dataStore.edit { it[PLAYED_KEY] = true } }
    suspend fun markSolved() { dataStore.edit { it[SOLVED_KEY] = true } }

    companion object {
        /**
         * These strings are the stored key names, so renaming one makes its saved flag read as
         * false.
         */
        private val PLAYED_KEY = booleanPreferencesKey("cfw_played_free_xwd_puzzle")
        private val SOLVED_KEY = booleanPreferencesKey("cfw_solved_free_xwd_puzzle")
    }
}
