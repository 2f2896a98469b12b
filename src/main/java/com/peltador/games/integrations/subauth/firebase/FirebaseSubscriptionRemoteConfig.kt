/*
 * Supplies subscription identifiers, preferring the remote config JSON and falling back to a
 * bundled copy. The bundled file is read and parsed once, at construction, so every later failure
 * still has that copy to return.
 */
package com.peltador.games.integrations.subauth.firebase

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.AppPreferences
import com.peltador.games.data.library.utils.json.JsonUtils
import com.peltador.crossword.R
import javax.inject.Inject

class FirebaseSubscriptionRemoteConfig @Inject constructor(
    private val gson: Gson,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val appPreferences: AppPreferences,
    application: Application
) {

    val subscriptions: FirebaseSubscriptions

    /**
     * This runs during injection, and a failure reading or parsing the raw resource is not caught,
     * so it aborts construction.
     */
    init {
        val json = JsonUtils.readJSONFile(application, R.raw.landing_page_fallback)
        subscriptions = parseSubscriptions(json)
    }

    private fun parseSubscriptions(data: String): FirebaseSubscriptions {
        return gson.fromJson(data, FirebaseSubscriptions::class.java)
    }

    fun resolveSubscriptions(): FirebaseSubscriptions {
        try {
            // The flag counts as enabled when it is unset. A disabled flag, a blank remote string
            // or any parse exception all end at the bundled subscriptions.
            if (appPreferences.getBoolean("FIREBASE_SKUS_ENABLED", true)) {
                val data = firebaseRemoteConfig.getString("android_gamesLandingPageADA")
                if (data.isNotBlank()) {
                    return parseSubscriptions(data)
                }
            }
        } catch (ex: Exception) {
            NYTLogger.error(ex)
        }
        return subscriptions
    }
}
