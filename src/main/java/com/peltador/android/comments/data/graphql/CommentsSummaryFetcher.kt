package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.GetCommentsSummaryQuery
import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.type.CommunityCommentPagingInput

class CommentsSummaryFetcher(
    private val apolloClient: ApolloClient
) {
    suspend fun fetchData(uri: String): Result<CommentsSummary> = try {
        // Default paging input is used because only the summary is read from the response.
        val query = GetCommentsSummaryQuery(uri, CommunityCommentPagingInput())
        apolloClient.query(query)
            .awaitResponse().data
            ?.communityComments?.summary?.let {
                Result.success(
                    CommentsSummary(
                        numThreads = it.numThreads ?: 0,
                        parentReplies = it.parentReplies ?: 0,
                        repliesRecommended = it.repliesRecommended ?: 0,
                        parentRecommended = it.parentRecommended ?: 0,
                        canVolunteer = it.canVolunteer,
                        status = it.status.name,
                        authProvider = it.authProvider,
                        secondsTillOnline = it.secondsTillOnline
                    )
                )
            } ?: Result.failure(IllegalStateException("Comment Summary is empty"))
    } catch (t: Throwable) {
        // Network and parsing errors are returned as a failed Result instead of being thrown.
        Result.failure(t)
    }
}
