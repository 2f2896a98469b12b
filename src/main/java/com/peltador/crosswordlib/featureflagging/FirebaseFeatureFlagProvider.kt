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

/**
 * Reads flags from remote config, letting a local DataStore override values; emits true on
 * featureFlagsUpdated after each activation.
 */
class FirebaseFeatureFlagProvider(
    private val remoteConfig: FirebaseRemoteConfig,
    private val featureFlagsUpdated: Observer<Boolean>,
    private val remoteConfigCache: DataStore<Preferences>?,
) : FeatureFlagProvider {
    /**
     * Defaults are set at construction so reads before any fetch still return a value.
     */
    init {
        remoteConfig.y(R.xml.a)
    }

    /**
     * Activates twice: once after the initial fetch completes, and again on every pushed config
     * update; both paths emit true.
     */
    override fun startListening() {
        remoteConfig.h().c {
            NYTLogger.w("Loaded remote config from firebase, activating")
            remoteConfig.f().c {
                featureFlagsUpdated.onNext(true)
            }
        }
        remoteConfig.g(object : ConfigUpdateListener {
            override fun a(configUpdate: ConfigUpdate) {
                remoteConfig.f().c {
                    featureFlagsUpdated.onNext(true)
                }
            }

            // Update errors are only logged, so the listener stays registered.
            override fun b(error: FirebaseRemoteConfigException) {
                NYTLogger.error(error)
            }
        })
    }

    // Values cached in the local DataStore take precedence over remote config.
    override fun getLongValueForKey(key: String): Long {
        // Without a cache, every read goes straight to remote config.
        val dataStore = remoteConfigCache
            ?: return remoteConfig.o(key)

        // Blocks the calling thread until the DataStore emits; a cached string that is not a
        // number makes toLong throw rather than fall back.
        return runBlocking { dataStore.data.firstOrNull()?.get(stringPreferencesKey(key))?.toLong() }
            ?: remoteConfig.o(key)
    }

    override fun getValueForKey(key: String): Boolean {
        val dataStore = remoteConfigCache
            ?: return remoteConfig.k(key)

        // Any cached string other than "true" (case-insensitive) becomes false, not the remote
        // value.
        return runBlocking { dataStore.data.firstOrNull()?.get(stringPreferencesKey(key))?.toBoolean() }
            ?: remoteConfig.k(key)
    }

    override fun getStringValueForKey(key: String): String? {
        val dataStore = remoteConfigCache
            ?: return remoteConfig.p(key)

        return runBlocking {
            dataStore.data.firstOrNull()?.get(stringPreferencesKey(key))
        } ?: remoteConfig.p(key)
    }
}
