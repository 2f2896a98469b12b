/*
 * Keeps the crossplay card in a DataStore and exposes it as domain objects. fetchCrossplayCard
 * refreshes the store from the network, and each write reaches collectors of crossplayCard as a
 * new emission. When regiID() is empty, or any step of the fetch fails, a default card overwrites
 * the stored one, so a failed refresh does not leave the earlier card in place.
 */
package com.peltador.games.data.library.repositories.crossplay

import javax.inject.Inject

import androidx.datastore.core.DataStore

import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.crossplay.model.domain.DomainCrossplayCard
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardDataEntity
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CrossplayCardRepositoryImpl @Inject constructor(
    private val gameNetworkAPI: GameNetworkAPI,
    private val subauthDataProvider: SubauthDataProvider,
    private val crossplayCardDataStore: DataStore<CrossplayCardEntity>
) : CrossplayCardRepository {
    /**
     * Each stored value, and every later write, is converted with asDomain before it reaches
     * collectors.
     */
    override val crossplayCard: Flow<DomainCrossplayCard> = crossplayCardDataStore.data.map { it.asDomain() }

    /**
     * Success only when the save completes. On a failure the default card is written and the
     * original exception is rethrown, so it stays the failure unless writing the default throws
     * first.
     */
    override suspend fun fetchCrossplayCard(): Result<Unit> = runCatching {
        // With an empty regiID no network call is made and only the default card is stored.
        if (subauthDataProvider.regiID().isNotEmpty()) {
            val sCookie = subauthDataProvider.nytSCookieForRetrofit()
            gameNetworkAPI.getCrossplayCardV2(sCookie).asEntity().saveCrossplayCard()
        } else {
            saveDefaultCrossplayCardState()
        }
    }.recoverCatching { saveDefaultCrossplayCardState(); throw it }

    /**
     * The lambda ignores the current stored value and returns the receiver, so the fetched entity
     * replaces the stored one wholesale.
     */
    private suspend fun CrossplayCardEntity.saveCrossplayCard() {
        crossplayCardDataStore.updateData { this }
    }

    /**
     * The default card has the DEFAULT state, a null total and empty game and friend lists.
     */
    private suspend fun saveDefaultCrossplayCardState() {
        crossplayCardDataStore.updateData {
            CrossplayCardEntity(
                DynamicCrossplayCardState.DEFAULT,
                CrossplayCardDataEntity(null, listOf(), listOf())
            )
        }
    }
}
