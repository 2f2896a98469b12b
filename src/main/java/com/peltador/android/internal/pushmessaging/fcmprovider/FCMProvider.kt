package com.peltador.android.internal.pushmessaging.fcmprovider

import android.app.Application
import com.google.firebase.FirebaseApp

interface FCMProvider {
    data class Settings(
        private var nonDefaultFirebaseApp: FirebaseApp? = null,
        var nonDefaultFirebaseAppEnvironments: Set<String> = emptySet(),
    )

    class Builder(application: Application) {
        /**
         * An empty environment set is the default; nonDefaultFirebaseApp stays null unless set.
         */
        val settings = Settings().apply {
            nonDefaultFirebaseAppEnvironments = emptySet()
        }

    }
}
