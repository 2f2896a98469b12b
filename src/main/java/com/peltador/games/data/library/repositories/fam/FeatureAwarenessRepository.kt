package com.peltador.games.data.library.repositories.fam

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.data.library.repositories.fam.model.FAMType
import com.peltador.games.data.library.repositories.fam.model.getFAMAvailableForUser
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Which feature-awareness modals (FAMs) were shown: the ids of the shown [FAMType]s, and when each
 * dynamic FAM was last shown. Both are kept as JSON in the preferences DataStore.
 */
class FeatureAwarenessRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    private suspend fun shownIds(): Set<String> = withContext(ioDispatcher) {
        dataStore.data.first()[shownFamIdsKey]?.let { json.decodeFromString<Set<String>>(it) } ?: emptySet()
    }

    private suspend fun setShownIds(update: (Set<String>) -> Set<String>) {
        withContext(ioDispatcher) {
            dataStore.edit { preferences ->
                val current = preferences[shownFamIdsKey]?.let { json.decodeFromString<Set<String>>(it) } ?: emptySet()
                preferences[shownFamIdsKey] = json.encodeToString(update(current))
            }
        }
    }

    /** Every FAM type not shown yet, in declaration order. */
    suspend fun getAllNotShownFam(): List<FAMType> {
        val shown = shownIds()
        return FAMType.entries.filter { it.id !in shown }
    }

    /** The FAM types not shown yet that the user's registration and subscription allow. */
    suspend fun getAllAvailableNotShownFam(isRegistered: Boolean, isSubscribed: Boolean): List<FAMType> {
        val available = FAMType.entries.toSet().getFAMAvailableForUser(isRegistered, isSubscribed)
        return getAllNotShownFam().filter { it in available }
    }

    suspend fun markAsShown(famId: String) = setShownIds { it + famId }

    suspend fun unmarkAsShown(famId: String) = setShownIds { it - famId }

    /** When each dynamic FAM was last shown, by its id. */
    suspend fun getDynamicFamLastShown(): Map<String, Instant> = withContext(ioDispatcher) {
        val stored = dataStore.data.first()[dynamicFamLastShownKey]
            ?.let { json.decodeFromString<Map<String, Long>>(it) } ?: emptyMap()
        stored.mapValues { Instant.ofEpochMilli(it.value) }
    }

    suspend fun setDynamicFamLastShown(famId: String, shownAt: Instant) {
        withContext(ioDispatcher) {
            dataStore.edit { preferences ->
                val current = preferences[dynamicFamLastShownKey]
                    ?.let { json.decodeFromString<Map<String, Long>>(it) } ?: emptyMap()
                preferences[dynamicFamLastShownKey] = json.encodeToString(current + (famId to shownAt.toEpochMilli()))
            }
        }
    }

    /** Forgets when the given dynamic FAMs were shown, so they count as never shown. */
    suspend fun clearDynamicFamLastShown(famIds: Set<String>) {
        withContext(ioDispatcher) {
            dataStore.edit { preferences ->
                val current = preferences[dynamicFamLastShownKey]
                    ?.let { json.decodeFromString<Map<String, Long>>(it) } ?: emptyMap()
                preferences[dynamicFamLastShownKey] = json.encodeToString(current - famIds)
            }
        }
    }

    private companion object {
        val shownFamIdsKey = stringPreferencesKey("fam_shown_ids")
        val dynamicFamLastShownKey = stringPreferencesKey("dynamic_fam_last_shown")
    }
}
