package com.peltador.crossword.data.datastore

import androidx.annotation.VisibleForTesting
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

@VisibleForTesting
object PreferenceKeys {

    /**
     * These names are the stored identifiers. Renaming one orphans values already written under
     * the old name.
     */
    val lastPlayTimeKey = longPreferencesKey("last_play_time")
    private val showNewHomeOnboardingKey = booleanPreferencesKey("show_new_home_onboarding")
    val showWordleBotFamKey = booleanPreferencesKey("show_wordlebot_fam")
}
