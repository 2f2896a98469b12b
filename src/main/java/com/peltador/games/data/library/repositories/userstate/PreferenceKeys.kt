package com.peltador.games.data.library.repositories.userstate

import androidx.annotation.VisibleForTesting
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

@VisibleForTesting
object PreferenceKeys {

    /**
     * These names are the stored identifiers. Renaming one orphans values already written under
     * the old name.
     */
    val lastPlayTimeKey = longPreferencesKey("last_play_time")
    private val showNewHomeOnboardingKey = booleanPreferencesKey("show_new_home_onboarding")
    val showWordleBotFamKey = booleanPreferencesKey("show_wordlebot_fam")

    // The month last picked in the Strands archive (uuuu-MM), and when the archive was last opened.
    val STRANDS_ARCHIVE_SELECTED_MONTH = stringPreferencesKey("strands_archive_selected_month")
    val STRANDS_ARCHIVE_LAST_ACCESSED = longPreferencesKey("strands_archive_last_accessed")

    // When the subscribe message was dismissed, in epoch milliseconds.
    val SUBSCRIBER_MESSAGE_DISMISSED = longPreferencesKey("subscriber_message_dismissed")

    // A developer override of the subscription start date (a LocalDate string).
    val CUSTOM_SUB_START_DATE = stringPreferencesKey("custom_sub_start_date")

    val SHOW_HEADLINE_CARDS_PREF_KEY = booleanPreferencesKey("show_headline_cards")
}
