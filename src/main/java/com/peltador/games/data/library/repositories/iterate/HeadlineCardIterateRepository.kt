/*
 * Stores headline card click tracking in a Preferences DataStore under three keys: the name of the
 * most recently clicked card, the set of distinct card names clicked, and a running click count.
 * Each writer changes one key in its own edit transaction, so a caller recording a click calls
 * whichever writers it needs. Each reader takes the first snapshot of the data flow and falls back
 * to a default when its key is absent.
 */
package com.peltador.games.data.library.repositories.iterate

import javax.inject.Inject

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class HeadlineCardIterateRepository @Inject constructor(private val dataStore: DataStore<Preferences>) {
    companion object {
        private val HEADLINE_CARDS_MOST_RECENT_REFERRAL_CARD_TRAIT_KEY = stringPreferencesKey("referral_card")
        private val ALL_HEADLINE_CARDS_CLICKED = stringSetPreferencesKey("headlineCardLifetime")
        private val HEADLINE_CARDS_CLICKED_COUNT = intPreferencesKey("headlineCardClicks")
    }

    suspend fun setMostRecentHeadlineCardClicked(headlineCardName: String){
        dataStore.edit { traits -> traits[HEADLINE_CARDS_MOST_RECENT_REFERRAL_CARD_TRAIT_KEY] = headlineCardName }
    }

    /**
     * The read and the write share one edit block, so increments made through this DataStore are
     * applied one after another and none is lost. An absent count is written as 1.
     */
    suspend fun incrementHeadlineCardsClickedCount(){
        dataStore.edit { traits ->
            val headlineCardsClickedCount : Int? = traits[HEADLINE_CARDS_CLICKED_COUNT]
            headlineCardsClickedCount?.let {
                val newCount : Int = headlineCardsClickedCount + 1
                traits[HEADLINE_CARDS_CLICKED_COUNT] = newCount
            } ?: run {
                    traits[HEADLINE_CARDS_CLICKED_COUNT] = 1
            }
        }
    }

    suspend fun addHeadlineCardClickedToSet(headlineCardName: String) {
        dataStore.edit { traits ->
            val currentSet = traits[ALL_HEADLINE_CARDS_CLICKED] ?: emptySet()
            // Set addition ignores duplicates, so clicking a card again leaves the stored set
            // unchanged.
            val updatedSet = currentSet + headlineCardName
            traits[ALL_HEADLINE_CARDS_CLICKED] = updatedSet
        }
    }

    suspend fun getCurrentHeadlineCardsClickedCount(): Int {
        return dataStore.data.map { traits ->
            traits[HEADLINE_CARDS_CLICKED_COUNT] ?: 0
        }.first()
    }

    suspend fun getHeadlineCardClickedSet(): Set<String> {
        return dataStore.data.map { traits ->
            traits[ALL_HEADLINE_CARDS_CLICKED] ?: emptySet()
        }.first()
    }

    /**
     * Returns an empty string until setMostRecentHeadlineCardClicked has stored a name.
     */
    suspend fun getMostRecentHeadLineCardClicked(): String {
        return dataStore.data.map { traits ->
            traits[HEADLINE_CARDS_MOST_RECENT_REFERRAL_CARD_TRAIT_KEY] ?: ""
        }.first()
    }
}
