// Stand-in for Firebase Remote Config's ConfigUpdateListener (firebase-config, which no registry
// serves). Without a config server no real-time update arrives.
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}
