/*
 * Tracks the selected Lire server environment, which is stored as a string in a preferences
 * DataStore, and maps it to a server URL. Construction blocks once to read the stored value, then
 * exposes a StateFlow that is collected eagerly on the IO dispatcher and follows later DataStore
 * changes. getLireServerUrl reads the flow's current value on each call.
 */
package com.peltador.android.subauth.core.network.config

import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.crossword.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SubauthEnvironment (
    private val resources: Resources,
    val dataStore: DataStore<Preferences>,) {


    companion object {
        val lireEnvKey = stringPreferencesKey("SA_LIRE_ENV_KEY")
        private const val LIRE_ENV_PROD = "LIRE_ENV_PROD"
        private const val LIRE_ENV_STG = "LIRE_ENV_STG"
    }

    val envState: StateFlow<String>

    init {
        val scope = CoroutineScope(Dispatchers.IO)
        // Read the stored environment once so the state starts with it
        val initialValue = runBlocking {
            // Empty data or a missing key both fall back to LIRE_ENV_PROD.
            dataStore.data.firstOrNull()?.get(lireEnvKey) ?: LIRE_ENV_PROD
        }
        // distinctUntilChanged drops repeats, for example edits to other preferences that leave
        // the environment string unchanged.
        envState = dataStore.data
            .map{ preferences ->
                preferences[lireEnvKey] ?: LIRE_ENV_PROD
            }
            .distinctUntilChanged()
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = initialValue
            )
    }


    fun getLireServerUrl(): String {
        // Any value other than LIRE_ENV_STG, including unknown strings, selects the production
        // URL.
        return if (envState.value == LIRE_ENV_STG)
            resources.getString(R.string.subauth_lire_server_stg)
        else
            resources.getString(R.string.subauth_lire_server_prod)
    }
}
