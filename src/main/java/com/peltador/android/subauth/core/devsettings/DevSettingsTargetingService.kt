/*
 * Supplies targeting data from a developer-settings override kept in a Preferences DataStore
 * rather than fetching it. On construction a coroutine on the IO dispatcher reads the first
 * DataStore snapshot, looks up a string stored under a key named by a string resource, parses it
 * with TargetingData.parse and publishes the result to a StateFlow. targetingData just reads that
 * flow's current value, so it is null until the load finishes and stays null if nothing valid is
 * stored. refresh does nothing, so the value is loaded once per instance.
 */
package com.peltador.android.subauth.core.devsettings

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.core.api.providers.TargetingServiceProvider
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import com.peltador.android.subauth.core.auth.network.response.TargetingDataResult
import com.peltador.crossword.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class DevSettingsTargetingService(
    private val dataStore: DataStore<Preferences>,
    application: Application,
) : TargetingServiceProvider {

    private val mutableTargetingData = MutableStateFlow<TargetingData?>(null)
    override val targetingDataFlow: StateFlow<TargetingData?> = mutableTargetingData

    override val targetingData: TargetingData?
        get() = targetingDataFlow.value

    override suspend fun refresh(shouldNotifyIfNotCached: Boolean) {
    }

    private val targetingDataKey = stringPreferencesKey(
        application.getString(R.string.subauth_override_targeting_data_content)
    )

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below targetingDataKey or the coroutine could read the key before it exists.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            mutableTargetingData.value = loadTargetingData()
        }
    }

    /**
     * Returns null when the DataStore emits nothing, when the key is absent, or when parsing gives
     * anything other than a Success result.
     */
    private suspend fun loadTargetingData(): TargetingData? {
        val preferences = dataStore.data.firstOrNull()
        return preferences?.get(targetingDataKey)?.let { rawJson ->
            (TargetingData.parse(rawJson) as? TargetingDataResult.Success)?.data
        }
    }
}
