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

    // The month last picked in each game's archive (uuuu-MM), and when that archive was last opened.
    val STRANDS_ARCHIVE_SELECTED_MONTH = stringPreferencesKey("strands_archive_selected_month")
    val STRANDS_ARCHIVE_LAST_ACCESSED = longPreferencesKey("strands_archive_last_accessed")
    val CONNECTIONS_ARCHIVE_SELECTED_MONTH = stringPreferencesKey("connections_archive_selected_month")
    val CONNECTIONS_ARCHIVE_LAST_ACCESSED = longPreferencesKey("connections_archive_last_accessed")
    val WORDLE_ARCHIVE_SELECTED_MONTH = stringPreferencesKey("wordle_archive_selected_month")
    val WORDLE_ARCHIVE_LAST_ACCESSED = longPreferencesKey("wordle_archive_last_accessed")

    // When the subscribe message was dismissed, in epoch milliseconds.
    val SUBSCRIBER_MESSAGE_DISMISSED = longPreferencesKey("subscriber_message_dismissed")

    // A developer override of the subscription start date (a LocalDate string).
    val CUSTOM_SUB_START_DATE = stringPreferencesKey("custom_sub_start_date")

    val SHOW_HEADLINE_CARDS_PREF_KEY = booleanPreferencesKey("show_headline_cards")
}
