/*
 * Keeps, per regiId, a Preferences DataStore set of tab ids already seen, and reports which
 * badge-capable tabs are still unseen; setTabShown reads the badged set once before adding a tab
 * id to it.
 */
package com.peltador.games.data.library.repositories.labels

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TabBadgeVisibilityRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {

    private val badgeSupportedTabsSet = setOf(TabType.FRIENDS, TabType.ME)

    fun badgedTabsFlow(regiId: String): Flow<Set<TabType>> {
        return dataStore.data.map { preferences ->
            val seenBadgeTabs = preferences[getStringSetPref(regiId)].orEmpty()
            // Supported tabs minus seen ones: with FRIENDS seen, this emits {ME}, and GAMES is
            // never badged.
            TabType.values().filter { badgeSupportedTabsSet.contains(it) && it.id !in seenBadgeTabs }
                .toSet()
        }
    }

    suspend fun setTabShown(regiId: String, tabType: TabType) {
        val badgedTabs = badgedTabsFlow(regiId).first()
        // Unsupported or already-seen tabs return here, so no DataStore write happens.
        if (tabType !in badgedTabs) {
            return
        }

        dataStore.edit { preferences ->
            val spotsShownForBadge = preferences[getStringSetPref(regiId)].orEmpty()
            preferences[getStringSetPref(regiId)] = spotsShownForBadge + tabType.id
        }
    }

    companion object {
        private const val TAB_BADGE_VISIBILITY_DATA_KEY = "tab_badge_visibility_key"

        /**
         * The key is the constant with regiId appended, so each regiId keeps its own set.
         */
        private fun getStringSetPref(regiId: String) =
            stringSetPreferencesKey("${TAB_BADGE_VISIBILITY_DATA_KEY}${regiId}")
    }
}
