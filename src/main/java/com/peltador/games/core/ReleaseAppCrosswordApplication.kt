package com.peltador.games.core

import com.google.firebase.FirebaseApp
import com.peltador.android.statsig.NYTStatsig
import com.peltador.crossword.Secrets
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt application entry point; Hilt generates its base class, which extends CrosswordApplication.
 */
@HiltAndroidApp(CrosswordApplication::class)
open class ReleaseAppCrosswordApplication : Hilt_ReleaseAppCrosswordApplication() {

    override fun onCreate() {
        // Statsig starts from the cached user and the bundled values before Hilt injects the
        // application (super.onCreate), since providers of its fields read Statsig parameters.
        // The parameter store cannot be read before then, so the update interval is the refresh
        // interval parameter's default, 60 minutes.
        NYTStatsig.initializeEarly(this, Secrets.STATSIG_CLIENT_KEY.value(), 60.0)
        // The default FirebaseApp too (on a device FirebaseInitProvider has made it by now; this
        // returns that one): the remote config's provider needs it during injection.
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
