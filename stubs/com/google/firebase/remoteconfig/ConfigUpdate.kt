// Stand-in for Firebase Remote Config's ConfigUpdate (firebase-config, which no registry serves):
// the keys that a real-time update changed.
package com.google.firebase.remoteconfig

interface ConfigUpdate {
    val updatedKeys: Set<String>
}
