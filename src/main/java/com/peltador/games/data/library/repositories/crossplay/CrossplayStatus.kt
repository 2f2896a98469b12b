/*
 * Publishes the remote crossplay card flag as a state flow. Construction starts a fetch, then an
 * activate, and on success it reads the boolean key into the flow. A config update listener
 * repeats that chain whenever an update names the key. A failed fetch or activation is logged and
 * leaves the last value in place.
 */
package com.peltador.games.data.library.repositories.crossplay

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.peltador.android.logging.NYTLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CrossplayStatus @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : CrossplayStatusUseCase {

    /**
     * Starts false, so collectors see false until the first successful fetch and activation.
     */
    private val _isCrossplayPresented = MutableStateFlow(false)
    override val isCrossplayPresented: MutableStateFlow<Boolean> = _isCrossplayPresented

    init {
        fetchAndActivateRemoteConfig()
        // Updates that do not include the crossplay key are ignored, so unrelated config changes
        // trigger no fetch.
        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                if (configUpdate.updatedKeys.contains(CROSSPLAY_VISIBILITY_FEATURE_KEY)) {
                    NYTLogger.logDebug("Crossplay visibility key found in update")
                    fetchAndActivateRemoteConfig()
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                NYTLogger.logException(error, "Error updating remote config")
            }
        })
    }

    /**
     * Activation runs only after a successful fetch and the key is read only after a successful
     * activation, so the flow never reflects values that were fetched but not yet activated.
     */
    private fun fetchAndActivateRemoteConfig() {
        firebaseRemoteConfig.fetch().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseRemoteConfig.activate().addOnCompleteListener { activationTask ->
                    if (activationTask.isSuccessful) {
                        fetchCrossplayRemoteConfigFlag()
                    } else {
                        NYTLogger.logError("Failed to activate remote config: ${activationTask.exception}")
                    }
                }
            } else {
                NYTLogger.logError("Error fetching remote config: ${task.exception}")
            }
        }
    }

    private fun fetchCrossplayRemoteConfigFlag() {
        val isCrossplayEnabled = firebaseRemoteConfig.getBoolean(CROSSPLAY_VISIBILITY_FEATURE_KEY)
        // A state flow does not emit when the new value equals the current one, so a repeated
        // refresh with no change reaches no collector.
        _isCrossplayPresented.value = isCrossplayEnabled
    }

    companion object {
        const val CROSSPLAY_VISIBILITY_FEATURE_KEY = "android_visibleCrossplayCard"
    }
}
