// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (firebase-config, which
// no registry serves): removes the listener it was returned for.
package com.google.firebase.remoteconfig

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
