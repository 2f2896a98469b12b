package com.peltador.games.data.library.repositories.headline

import kotlinx.coroutines.flow.Flow

/**
 * Repository for fetching headline card data.
 */
public interface HeadlineCardsRepository {
    /**
     * Returns the headline cards.
     */
    public suspend fun getHeadlineCards(): List<HeadlineCard>

    /**
     * Returns the personalized headline cards, or a failure result.
     */
    public suspend fun getPersonalizedHeadlineCards(): Result<List<PersonalizedHeadlineCard>>

    /**
     * Streams the personalized headline cards.
     */
    public val personalizedHeadlineCards: Flow<List<PersonalizedHeadlineCard>>

    /**
     * Returns all personalized headline cards, or a failure result.
     */
    public suspend fun getAllPersonalizedHeadlineCards(): Result<List<PersonalizedHeadlineCard>>
}
