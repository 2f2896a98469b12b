/*
 * Stores facts about a crossplay card in a Preferences DataStore and keeps one click flag in
 * memory. Each getter reads a single current snapshot with first() and falls back to a default
 * when the key was never written. setCardClicked updates both the in-memory and stored flag, so
 * getCardEverClicked persists while getCardClickedThisSession starts false for each new instance.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CrossplayCardTraitsRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {

  /**
   * Never loaded from storage, so it is false until setCardClicked runs on this instance.
   */
  private var clickedThisSession = false

  suspend fun setCardDisplayed(displayed: Boolean) {
    dataStore.edit { preferences ->
      preferences[CROSSPLAY_CARD_DISPLAYED_PREF_KEY] = displayed
    }
  }

  suspend fun getCardDisplayed(): Boolean =
    dataStore.data
      .map { preferences -> preferences[CROSSPLAY_CARD_DISPLAYED_PREF_KEY] ?: false }
      .first()

  suspend fun setMostRecentCardState(state: String) {
    dataStore.edit { preferences ->
      preferences[CROSSPLAY_CARD_MOST_RECENT_STATE_PREF_KEY] = state
    }
  }

  /**
   * Returns "none" until some state has been stored.
   */
  suspend fun getMostRecentCardState(): String =
    dataStore.data
      .map { preferences -> preferences[CROSSPLAY_CARD_MOST_RECENT_STATE_PREF_KEY] ?: "none" }
      .first()

  /**
   * The field is set before the suspending write, so it holds the new value even if the edit
   * throws.
   */
  suspend fun setCardClicked(clicked: Boolean) {
    // Kept in memory for the current session only.
    clickedThisSession = clicked

    // This is the DataStore interaction.
    dataStore.edit { preferences ->
      preferences[CROSSPLAY_CARD_CLICKED_PREF_KEY] = clicked
    }
  }

  suspend fun getCardEverClicked(): Boolean =
    dataStore.data
      .map { preferences -> preferences[CROSSPLAY_CARD_CLICKED_PREF_KEY] ?: false }
      .first()

  fun getCardClickedThisSession() = clickedThisSession

  /**
   * Renaming these key strings would leave previously stored values unread.
   */
  companion object {
    internal val CROSSPLAY_CARD_DISPLAYED_PREF_KEY =
      booleanPreferencesKey("crossplay_card_displayed")

    internal val CROSSPLAY_CARD_MOST_RECENT_STATE_PREF_KEY =
      stringPreferencesKey("crossplay_card_most_recent_state")

    internal val CROSSPLAY_CARD_CLICKED_PREF_KEY =
      booleanPreferencesKey("crossplay_card_clicked")
  }
}
