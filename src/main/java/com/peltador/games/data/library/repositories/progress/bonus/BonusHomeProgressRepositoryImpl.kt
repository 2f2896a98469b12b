/*
 * Loads the current bonus progress from the games network API and keeps a stored flag for whether
 * the first-view card was shown. fetchBonusProgress refreshes both state flows: it reads the flag
 * from DataStore, then calls the API. The mark and reset methods write DataStore first and only
 * then update isFirstView.
 */
package com.peltador.games.data.library.repositories.progress.bonus

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class BonusHomeProgressRepositoryImpl @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkApi: GameNetworkAPI,
    private val dataStore: DataStore<Preferences>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) :
    BonusProgressRepository {

    /**
     * Null until a fetch runs, and null again when the response has no bonus progress entries.
     */
    private val _bonusProgress: MutableStateFlow<BonusProgress?> = MutableStateFlow(null)

    override val bonusProgress: StateFlow<BonusProgress?> = _bonusProgress.asStateFlow()

    /**
     * Starts false, so no first-view card shows until a fetch reads the stored flag.
     */
    private val _isFirstView: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val isFirstView: StateFlow<Boolean> = _isFirstView.asStateFlow()

    override suspend fun fetchBonusProgress() {
        _isFirstView.value = !hasSeenFirstViewCard()
        val nytS = subauthDataProvider.nytSCookieForRetrofit()
        // The ISO yyyy-MM-dd form, taken in the device's default time zone.
        val today = LocalDate.now().toString()
        val networkModel = gameNetworkApi.getGamesPuzzleProgresses(nytS, null, null, null, null, today)
        // Only the first entry is kept.
        _bonusProgress.value = networkModel.results.bonusProgress?.firstOrNull()?.let { asDomain(it) }
    }

    suspend fun hasSeenFirstViewCard(): Boolean = withContext(ioDispatcher) {
        // A missing key counts as not seen, and first() reads a single snapshot.
        dataStore.data.map { it[FIRST_VIEW_SEEN_KEY] ?: false }.first()
    }

    override suspend fun markFirstViewCardSeen() {
        withContext(ioDispatcher) {
            dataStore.edit { it[FIRST_VIEW_SEEN_KEY] = true }
        }
        _isFirstView.value = false
    }

    override suspend fun resetFirstViewCardSeen() {
        withContext(ioDispatcher) {
            // Removing the key makes hasSeenFirstViewCard fall back to false.
            dataStore.edit { it.remove(FIRST_VIEW_SEEN_KEY) }
        }
        _isFirstView.value = true
    }

    companion object {
        private val FIRST_VIEW_SEEN_KEY = booleanPreferencesKey("bonus_hub_first_view_card_seen")
    }
}
