/*
 * Keeps a per-registration-id record in DataStore preferences of which tabs have been shown, and
 * derives from it the tabs that still carry a badge. badgedTabsFlow emits the supported tabs whose
 * ids are not yet recorded. setTabShown reads that flow once and appends a tab's id only if the
 * tab is still badged.
 */
package com.peltador.games.data.library.repositories.badges

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TabBadgeVisibilityRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {

    internal val badgeSupportedTabsSet = setOf(
        TabType.FRIENDS,
        TabType.ME
    )

    fun badgedTabsFlow(regiId: String): Flow<Set<TabType>> = dataStore.data.map { prefs ->
        val shownTabs = prefs[regiId.stringSetPref].orEmpty()

        TabType.entries
            .filter { badgeSupportedTabsSet.contains(it) && !shownTabs.contains(it.id) }
            .toSet()
    }

    suspend fun setTabShown(regiId: String, tabType: TabType) {
        val badgedTabs = badgedTabsFlow(regiId).first()
        // Returns early for unsupported or already recorded tabs, so GAMES and LEADERBOARD ids are
        // never written.
        if (badgedTabs.contains(tabType).not()) return

        dataStore.edit { prefs ->
            prefs[regiId.stringSetPref] = prefs[regiId.stringSetPref].orEmpty() + tabType.id
        }
    }

    companion object {
        private const val TAB_BADGE_VISIBILITY_DATA_KEY = "tab_badge_visibility_key"

        /**
         * Appends the id to the prefix, so each registration id gets its own string set.
         */
        private val String.stringSetPref get() = stringSetPreferencesKey(TAB_BADGE_VISIBILITY_DATA_KEY + this)
    }
}
