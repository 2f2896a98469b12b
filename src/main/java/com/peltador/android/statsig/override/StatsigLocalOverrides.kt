/*
 * Holds developer overrides for parameter-store values in memory, keyed by store and parameter
 * name, and mirrors them to one DataStore preference as a JSON string. initialize loads that
 * preference once in the given scope and merges it into the shared map. putOverride and
 * removeOverride change the map first, then launch a write of the whole map and notify
 * StatsigParameterChanges for the changed key. The map lives in the companion object, so every
 * instance reads and writes the same overrides.
 */
package com.peltador.android.statsig.override

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class StatsigLocalOverrides(
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope
) : LocalOverrides {

    companion object {
        /**
         * Shared by all instances; a removed override stays here with a null value, which is how
         * it is left out of the disk copy.
         */
        val overrides = ConcurrentHashMap<String, ParameterOverride>()
        val settingsKey = stringPreferencesKey("statsigDevSettings")
        @Volatile
        private var initJob: Job? = null

        /**
         * False before initialize is called and while its load is still running; true once that
         * load has finished.
         */
        val isInitialized: Boolean
            get() = initJob?.isCompleted == true
    }

    private val integrations = mutableSetOf<StatsigStoreIntegration>()

    /**
     * Returns a sorted copy, so the order follows store names rather than the order integrations
     * were added.
     */
    fun getStores(): List<StatsigStoreIntegration> = integrations.sortedBy { it.storeName }

    fun getOverrideValue(key: String): String? {
        return try {
            val override = overrides[key]
            // Keys have the form "<store>.<parameter>"
            val (paramName, storeName) = key.split(".").let { it.last() to it.first() }
            // With more than one dot only the first and last parts are used, so "promo.a.banner"
            // reads parameter "banner" from store "promo".
            val store = Statsig.getParameterStore(storeName)
            // The override's type only picks the getter; the value comes from the Statsig store,
            // and a missing key or an UNKNOWN type yields null.
            when (override?.type) {
                OverrideType.STRING -> store.getString(paramName, null)
                // Array items are joined with commas, so [1, 2] becomes "1,2".
                OverrideType.ARRAY -> store.getArray(paramName, null)?.joinToString(",")
                OverrideType.DICTIONARY ->
                    store.getDictionary(paramName, null)?.toString()
                // Numbers and booleans fall back to 0.0 and false, so these two branches never
                // return null.
                OverrideType.DOUBLE -> store.getDouble(paramName, 0.0).toString()
                OverrideType.BOOLEAN -> store.getBoolean(paramName, false).toString()
                else -> null
            }
        } catch (e: NoSuchElementException) {
            Timber.e(e, "Invalid override key format")
            null
        }
    }

    fun getOverridesByPrefix(prefix: String): Map<String, ParameterOverride> {
        return overrides
            .filterKeys {
                // The dot is part of the match: prefix "promo" finds "promo.x" but not
                // "promotion.x".
                it.startsWith("$prefix.")
            }
    }

    fun initialize(vararg statsigStoreIntegrations: StatsigStoreIntegration) {
        // Integrations accumulate across calls, and each call replaces initJob with a new load.
        integrations.addAll(statsigStoreIntegrations)
        initJob = scope.launch {
            dataStore.data.first().let { settings ->
                (settings[settingsKey]?.let { jsonString ->
                    JSONObject(jsonString).let { json ->
                        json.keys().asSequence()
                            .associateWith { key ->
                                try {
                                    json.getJSONObject(key).let {
                                        ParameterOverride(
                                            value = it.getString("value"),
                                            type = OverrideType.valueOf(it.getString("type"))
                                        )
                                    }
                                } catch (e: JSONException) {
                                    Timber.e(
                                        e,
                                        "Statsig could not convert JSONObject to a Map"
                                    )
                                    // A malformed entry is kept as a null-valued UNKNOWN override
                                    // rather than failing the whole load.
                                    ParameterOverride(null, OverrideType.UNKNOWN)

                                }
                            }
                    }
                } ?: mapOf()).let { loaded ->
                    overrides.putAll(loaded)
                    // Loaded entries overwrite any in-memory override with the same key, and each
                    // loaded key is announced.
                    loaded.keys.forEach { key ->
                        StatsigParameterChanges.notifyOverrideChanged(key)
                    }
                }
            }
        }
    }

    fun removeOverride(key: String) {
        overrides[key]?.let {
            // The entry keeps its type but loses its value; a key that is absent is ignored, with
            // no write and no notification.
            overrides[key] = it.copy(value = null)
            storeLocalToDisk()
            StatsigParameterChanges.notifyOverrideChanged(key)
        }
    }

    fun putOverride(
        override: ParameterOverride,
        key: String
    ) {
        overrides[key] = override
        storeLocalToDisk()
        StatsigParameterChanges.notifyOverrideChanged(key)
    }

    // Persists every override that still holds a value as one JSON string
    private fun storeLocalToDisk() {
        // The write runs later in scope, so it saves the map as it is at that point, not as it was
        // at the call.
        scope.launch {
            val json = try {
                // Stored shape is {"promo.flag": {"value": "true", "type": "BOOLEAN"}}, the same
                // format initialize reads back.
                JSONObject(
                    overrides.filterValues { it.value != null }
                        .mapValues { mapOf("value" to it.value.value, "type" to it.value.type.name) })
            } catch (e: NullPointerException) {
                Timber.e(
                    e,
                    "Statsig could not convert Map to JSONObject"
                )
                null
            }
            json?.let {
                dataStore.edit { settings ->
                    settings[settingsKey] = it.toString()
                }
            }
        }
    }

}
