/*
 * Tracks whether the free-trial experience has been shown, using a boolean in a preferences
 * DataStore plus a process-wide cache. isFirstTimeAppearance fills the cache on first read and
 * returns its negation, while the other two methods write the stored flag; all three share one
 * companion Mutex.
 */
package com.peltador.games.data.library.repositories.freetrial

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PerAppSessionFreeTrialRepository @Inject constructor(
  private val dataStore: DataStore<Preferences>
) : FreeTrialExperienceRepository {
  companion object {
    private val FREE_TRIAL_DATA_KEY = booleanPreferencesKey("free_trial_experience_data_key")
    /**
     * Held in the companion, so every instance serialises on the same lock.
     */
    private val mutex = Mutex()

    // Read once per process; later writes to the data store don't refresh it.
    @Volatile
    private var cachedFirstTimeAppearance: Boolean? = null

    fun getCachedValue(): Boolean? = cachedFirstTimeAppearance

    fun updateCachedValue(value: Boolean) {
      cachedFirstTimeAppearance = value
    }
  }

  override suspend fun isFirstTimeAppearance(): Boolean {
    mutex.withLock {
      val firstTimeAppearance = getCachedValue() ?: run {
        val value =
          dataStore.data.map { preferences -> preferences[FREE_TRIAL_DATA_KEY] ?: false }.first()
        updateCachedValue(value)
        value
      }
      // The stored flag means shown, so true becomes false here.
      return !firstTimeAppearance
    }
  }

  override suspend fun markFirstTimeAppearanceAsShown() {
    mutex.withLock {
      dataStore.edit { preferences -> preferences[FREE_TRIAL_DATA_KEY] = true }
    }
  }

  override suspend fun clearFirstTimeAppearanceState() {
    mutex.withLock {
      dataStore.edit { preferences -> preferences[FREE_TRIAL_DATA_KEY] = false }
    }
  }
}
