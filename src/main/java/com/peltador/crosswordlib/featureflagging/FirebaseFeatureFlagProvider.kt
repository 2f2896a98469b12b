/*
 * Reads feature flags from Firebase Remote Config, letting string entries in an optional local
 * preferences store override them per key. Construction registers in-app defaults; startListening
 * fetches, activates and subscribes to live updates, sending true to the observer after each
 * activation. Each getter blocks on the store's first snapshot and falls back to remote config
 * when the store is null or lacks the key.
 */
package com.peltador.crosswordlib.featureflagging

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.peltador.android.logging.NYTLogger
import com.peltador.crosswordlib.R

import io.reactivex.Observer

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

class FirebaseFeatureFlagProvider(
    private val remoteConfig: FirebaseRemoteConfig,
    private val featureFlagsUpdated: Observer<Boolean>,
    private val remoteConfigCache: DataStore<Preferences>?,
) : FeatureFlagProvider {
    init {
        remoteConfig.setDefaultsAsync(R.xml.a)
    }

    override fun startListening() {
        remoteConfig.fetch().addOnCompleteListener {
            NYTLogger.w("Loaded remote config from firebase, activating")
            // The complete listener fires whether the fetch succeeded or failed, so activation and
            // the notification happen either way.
            remoteConfig.activate().addOnCompleteListener {
                featureFlagsUpdated.onNext(true)
            }
        }
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                remoteConfig.activate().addOnCompleteListener {
                    featureFlagsUpdated.onNext(true)
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                NYTLogger.error(error)
            }
        })
    }

    // Values cached in the local DataStore take precedence over remote config.
    override fun getLongValueForKey(key: String): Long {
        val dataStore = remoteConfigCache
            ?: return remoteConfig.getLong(key)

        // runBlocking blocks the caller until the store emits; a cached value that is not a
        // number, such as "abc", makes toLong throw.
        return runBlocking { dataStore.data.firstOrNull()?.get(stringPreferencesKey(key))?.toLong() }
            ?: remoteConfig.getLong(key)
    }

    override fun getValueForKey(key: String): Boolean {
        val dataStore = remoteConfigCache
            ?: return remoteConfig.getBoolean(key)

        // toBoolean gives true only for "true" ignoring case, so a cached "yes" yields false
        // instead of falling back.
        return runBlocking { dataStore.data.firstOrNull()?.get(stringPreferencesKey(key))?.toBoolean() }
            ?: remoteConfig.getBoolean(key)
    }

    override fun getStringValueForKey(key: String): String? {
        val dataStore = remoteConfigCache
            ?: return remoteConfig.getString(key)

        return runBlocking {
            dataStore.data.firstOrNull()?.get(stringPreferencesKey(key))
        } ?: remoteConfig.getString(key)
    }
}
