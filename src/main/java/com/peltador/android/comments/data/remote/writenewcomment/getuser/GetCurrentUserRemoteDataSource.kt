/*
 * Fetches the signed-in user's profile and their flagged and recommended comment ids through
 * CurrentUserFetcher. Only getCurrentUser switches to the injected IO dispatcher; the two id
 * lookups run on whatever context the caller uses.
 */
package com.peltador.android.comments.data.remote.writenewcomment.getuser

import com.peltador.android.comments.data.graphql.CurrentUserFetcher
import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCurrentUserRemoteDataSource @Inject constructor(
    private val currentUserFetcher: CurrentUserFetcher,
    @IoDispatcher private val ioScheduler: CoroutineDispatcher
) {

    /**
     * The fetcher's Result comes back unchanged once the IO dispatcher block finishes.
     */
    suspend fun getCurrentUser(): Result<User> = withContext(ioScheduler) { currentUserFetcher.getCurrentUser() }

    suspend fun getFlaggedCommentsIds(token: String) =
        currentUserFetcher.fetchFlaggedIds(token)

    suspend fun getRecommendedCommentsIds(token: String) =
        currentUserFetcher.fetchRecommendationIds(token)
}
