package com.peltador.android.comments.data.remote.writenewcomment.getuser

import com.peltador.android.comments.data.graphql.CurrentUserFetcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * Remote source for the signed-in user's profile and the IDs of comments they flagged or
 * recommended.
 */
class GetCurrentUserRemoteDataSource(
    private val currentUserFetcher: CurrentUserFetcher,
    private val ioScheduler: DefaultIoScheduler
) {

    /**
     * Only this call is moved onto the IO scheduler; the two ID fetches run on the caller's
     * dispatcher.
     */
    suspend fun getCurrentUser(): Result<User> = withContext(ioScheduler) { currentUserFetcher.getCurrentUser() }

    suspend fun getFlaggedCommentsIds(token: String) =
        currentUserFetcher.fetchFlaggedIds(token)

    suspend fun getRecommendedCommentsIds(token: String) =
        currentUserFetcher.fetchRecommendationIds(token)
}
