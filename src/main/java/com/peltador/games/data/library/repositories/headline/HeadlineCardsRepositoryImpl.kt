/*
 * Fetches personalized headline cards from a messaging API and exposes a cached copy kept in a
 * DataStore. Both fetch methods send one location query and keep the converted messages of
 * successful locations. getPersonalizedHeadlineCards also overwrites the DataStore, which the
 * personalizedHeadlineCards flow re-emits, while getAllPersonalizedHeadlineCards asks for every
 * debug id and leaves the cache untouched. Failures become failed Results after debug logging,
 * except cancellation, which is rethrown.
 */
package com.peltador.games.data.library.repositories.headline

import javax.inject.Inject

import androidx.datastore.core.DataStore

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.api.HeadlineCardMessagingApi
import com.peltador.games.data.library.networking.models.headline.HeadlineCardDataQuery
import com.peltador.games.data.library.networking.models.headline.HeadlineCardLocationQuery
import com.peltador.games.data.library.networking.models.headline.HeadlineCardNetworkRequest
import com.peltador.games.data.library.providers.SubauthDataProvider

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HeadlineCardsRepositoryImpl @Inject constructor(
    private val localDataSource: HeadlineCardsLocalDataSource,
    private val headlineCardMessagingApi: HeadlineCardMessagingApi,
    private val subauthDataProvider: SubauthDataProvider,
    private val headlineCardDataStore: DataStore<PersonalizedHeadlineCardsEntity>,
) : HeadlineCardsRepository {

    private companion object {
        const val DEBUG_ID_ALL = "ALL"
        const val HEADLINE_CARDS_LOCATION = "headline_carousel_home_top"
    }

    /**
     * Emits the cached list when collected and again after each updateData, so it shows the last
     * successful getPersonalizedHeadlineCards result.
     */
    override val personalizedHeadlineCards: Flow<List<PersonalizedHeadlineCard>> =
        headlineCardDataStore
            .data
            .map { it.toDomain() }

    private suspend fun fetchHeadlineCards(
        dataQuery: HeadlineCardDataQuery?
    ): List<PersonalizedHeadlineCard> {
        val request = HeadlineCardNetworkRequest(
            query = listOf(
                HeadlineCardLocationQuery(
                    location = HEADLINE_CARDS_LOCATION,
                    data = dataQuery
                )
            )
        )
        // A location whose success flag is false adds no messages, and messages that convert to
        // null are dropped, so a fully failed response gives an empty list, not an error.
        return headlineCardMessagingApi
            .getHeadlineCards(
                subauthDataProvider.nytSCookieForRetrofit(),
                request
            ).locations
            .filter { it.success }
            .flatMap { it.messages }
            .mapNotNull { it.toPersonalizedHeadlineCard() }
    }

    override suspend fun getAllPersonalizedHeadlineCards(): Result<List<PersonalizedHeadlineCard>> {
        return runCatching {
            fetchHeadlineCards(
                dataQuery = HeadlineCardDataQuery(debugIds = listOf(DEBUG_ID_ALL))
            )
        }.onFailure {
            // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
            if (it is CancellationException) throw it
            NYTLogger.d(it)
        }
    }

    override suspend fun getHeadlineCards(): List<HeadlineCard> =
        localDataSource.getHeadlineCards()

    override suspend fun getPersonalizedHeadlineCards(): Result<List<PersonalizedHeadlineCard>> {
        return runCatching {
            fetchHeadlineCards(null)
                .also {
                    // Runs only after a successful fetch and replaces the whole cache; an
                    // exception here also yields a failed Result.
                    headlineCardDataStore.updateData { _ -> it.toEntity() }
                }
        }.onFailure {
            if (it is CancellationException) throw it
            NYTLogger.d(it)
        }
    }
}
