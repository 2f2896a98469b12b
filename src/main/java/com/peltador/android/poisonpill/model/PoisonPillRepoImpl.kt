/*
 * Mirrors the pill emitted by config.pill into a DataStore and keeps the latest one in memory.
 * Each emitted pill is saved as JSON under PILL_KEY, and each null clears the stored keys. This
 * saving runs only while something collects poisonPillRepoFlow, because onEach acts only on
 * collected values. getPill returns the cached pill and falls back to decoding the stored JSON
 * when the cache is empty. In-app update calls are forwarded to the wrapped inAppUpdateRepo.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import com.peltador.android.poisonpill.di.PoisonPillInternal
import javax.inject.Inject
import timber.log.Timber

class PoisonPillRepoImpl @Inject constructor(
    @PoisonPillInternal private val dataStore: DataStore<Preferences>,
    private val inAppUpdateRepo: InAppUpdateRepo,
    private val adapter: JsonAdapter<Pill>,
    config: PoisonPillConfig
) : PoisonPillRepo, InAppUpdateRepo {
    /**
     * Cache shared by the flow side effects and getPill; while it is null, every getPill call
     * reads the DataStore again.
     */
    private var storedPill: Pill? = null

    override val poisonPillRepoFlow: Flow<Pill?> =
        config.pill.onEach { pill: Pill? ->
            if (pill == null) {
                Timber.tag(POISON_PILL_TAG).d("Pill is null. Removing.")
                // Clears both keys, so a pill that arrives later does not inherit the old
                // PILL_DISMISSES_KEY value.
                removePill()
                storedPill = null
            } else {
                Timber.tag(POISON_PILL_TAG).d("Storing pill in data store")
                storePill(pill)
                storedPill = pill
            }
        }

    private suspend fun removePill() {
        dataStore.edit { prefs ->
            prefs.remove(PILL_KEY)
            prefs.remove(DISMISSES_KEY)
        }
    }

    private suspend fun storePill(pill: Pill) {
        dataStore.edit { prefs ->
            try {
                // If serialization throws, the edit still commits with PILL_KEY unchanged, while
                // the caller still caches the new pill.
                prefs[PILL_KEY] = adapter.toJson(pill)
            } catch (e: Exception) {
                Timber.tag(POISON_PILL_TAG).e(e, "Exception storing poison pill")
            }
        }
    }

    override suspend fun getInAppUpdateInfo(): InAppUpdateInfo {
        return inAppUpdateRepo.getInAppUpdateInfo()
    }

    override suspend fun getPill(): Pill? {
        if (storedPill == null) {
            Timber.tag(POISON_PILL_TAG).i("Get Pill from data store")
            // Takes one snapshot of the preferences; if PILL_KEY is absent, the cache stays null
            // and null is returned.
            dataStore.data.first()[PILL_KEY]?.let { dataStorePill ->
                try {
                    Timber.tag(POISON_PILL_TAG).d("Source Pill ${dataStorePill}")
                    storedPill = adapter.fromJson(dataStorePill)
                } catch (e: Exception) {
                    Timber.tag(POISON_PILL_TAG).e(e, "Exception getting poison pill")
                    storedPill = null
                }
            }
        }

        return storedPill
    }

    override suspend fun isPillPassedDismissedDays(): Boolean =
        (getPill() to inAppUpdateRepo.getInAppUpdateInfo()).let { (pill, inAppUpdateInfo) ->
            if (pill != null && inAppUpdateInfo != null) {
                // For example, 7 dismissible days against staleness 7 gives true, and against
                // staleness 6 gives false.
                pill.dismissibleForDays <= inAppUpdateInfo.clientStalenessDays
            } else {
                false
            }
        }


    override suspend fun storeInAppUpdateInfo(updateInfo: InAppUpdateInfo) {
        inAppUpdateRepo.storeInAppUpdateInfo(updateInfo)
    }

    companion object {
        /**
         * Public so that other code can refer to the same stored keys.
         */
        val PILL_KEY = stringPreferencesKey("PILL_KEY")
        val DISMISSES_KEY = intPreferencesKey("PILL_DISMISSES_KEY")
        private const val POISON_PILL_TAG = "PoisonPill"
    }
}
