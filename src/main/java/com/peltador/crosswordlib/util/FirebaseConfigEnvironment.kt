/*
 * Two Firebase config environments, each tied to a private string tag.
 */
package com.peltador.crosswordlib.util

enum class FirebaseConfigEnvironment(private val value: String) {
    Production("FIREBASE_PROD"),
    Staging("FIREBASE_STAGING");

    companion object
}
