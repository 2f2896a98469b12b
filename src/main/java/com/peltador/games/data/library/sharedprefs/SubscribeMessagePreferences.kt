/*
 * Records when the subscribe message was last dismissed, as wall-clock milliseconds in a
 * preferences DataStore, and exposes that value as a flow that is re-read on each store emission.
 */
package com.peltador.games.data.library.sharedprefs

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.peltador.games.data.library.repositories.userstate.PreferenceKeys

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class SubscribeMessagePreferences @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val crosswordPuzzlePreferences: CrosswordPuzzlePreferences
) {
    open suspend fun applyStatusOfSubscribeMessageLastDismissal() {
        dataStore.edit {
            it[PreferenceKeys.SUBSCRIBER_MESSAGE_DISMISSED] = System.currentTimeMillis()
        }
    }

    open fun getSubscribeMessageLastDismissal(): Flow<Long> {
        return dataStore.data.map {
            // Until a dismissal is saved, the flow falls back to
            // crosswordPuzzlePreferences.getOnboardingTimestamp(), so collectors always receive a
            // value.
            it[PreferenceKeys.SUBSCRIBER_MESSAGE_DISMISSED] ?: crosswordPuzzlePreferences.getOnboardingTimestamp()
        }
    }
}
