/*
 * Stores the Play staleness days as one int in the poison pill preferences DataStore and reads it
 * back.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.peltador.android.poisonpill.di.PoisonPillInternal
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Keeps the last update info in the poison pill data store; none stored reads as 0 days stale. */
class InAppUpdateRepoImpl @Inject constructor(
    @PoisonPillInternal private val dataStore: DataStore<Preferences>,
) : InAppUpdateRepo {

    /**
     * first() takes the current snapshot of the store rather than following later changes.
     */
    override suspend fun getInAppUpdateInfo(): InAppUpdateInfo =
        InAppUpdateInfo(dataStore.data.first()[STALENESS_DAYS_KEY] ?: 0)

    override suspend fun storeInAppUpdateInfo(updateInfo: InAppUpdateInfo) {
        // edit runs as one atomic read-modify-write and suspends until the value has been
        // persisted.
        dataStore.edit { prefs -> prefs[STALENESS_DAYS_KEY] = updateInfo.clientStalenessDays }
    }

    companion object {
        val STALENESS_DAYS_KEY = intPreferencesKey("IN_APP_UPDATE_STALENESS_DAYS_KEY")
    }
}
