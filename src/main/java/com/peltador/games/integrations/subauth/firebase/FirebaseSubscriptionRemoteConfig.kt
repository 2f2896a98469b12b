package com.peltador.games.integrations.subauth.firebase

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.R
import com.peltador.games.data.library.utils.json.JsonUtils

class FirebaseSubscriptionRemoteConfig(
    private val gson: Gson,
    private val remoteConfig: FirebaseRemoteConfig,
    private val appPreferences: AppPreferences,
    application: Application
) {
    /**
     * Read once at construction from the bundled raw JSON file.
     */
    val subscriptions: FirebaseSubscriptions =
        gson.fromJson(JsonUtils.readJSONFile(application, R.raw.landing_page_fallback), FirebaseSubscriptions::class.java)
    }
