// Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config, which no registry
// serves): one FirebaseRemoteConfig for each namespace of a Firebase app.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap

class RemoteConfigComponent(private val context: Context) {

    private val configs = ConcurrentHashMap<String, FirebaseRemoteConfig>()

    fun get(namespace: String): FirebaseRemoteConfig =
        configs.getOrPut(namespace) { FirebaseRemoteConfig(context, namespace) }

    companion object {
        const val DEFAULT_NAMESPACE = "firebase"
        private val components = ConcurrentHashMap<String, RemoteConfigComponent>()

        internal fun forApp(app: FirebaseApp): RemoteConfigComponent =
            components.getOrPut(app.name) { RemoteConfigComponent(app.applicationContext) }
    }
}
