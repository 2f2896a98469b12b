/*
 * Declares headline card lookups; only getAllPersonalizedHeadlineCards wraps its list in a Result.
 */
package com.peltador.games.data.library.repositories.headline

interface HeadlineCardsUseCase {
    suspend fun getAllPersonalizedHeadlineCards(): Result<List<PersonalizedHeadlineCard>>
    suspend fun getHeadlineCards(): List<HeadlineCard>
    suspend fun getPersonalizedHeadlineCards(): List<PersonalizedHeadlineCard>
}
