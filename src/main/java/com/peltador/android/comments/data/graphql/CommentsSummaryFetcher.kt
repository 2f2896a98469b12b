/*
 * Loads the comment summary for an article URI with one Apollo query and maps it into a
 * CommentsSummary wrapped in a Result. A missing summary and any error become failures, and only
 * coroutine cancellation is rethrown.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.GetCommentsSummaryQuery
import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CommentsSummaryFetcher @Inject constructor(
    private val apolloClient: ApolloClient
) {
    suspend fun fetchData(uri: String): Result<CommentsSummary> = try {
        // The paging input is built with no arguments, and only the summary block of the response
        // is read.
        val query = GetCommentsSummaryQuery(uri, CommunityCommentPagingInput())
        apolloClient.query(query)
            .await().data
            ?.communityComments?.summary?.let {
                // Null counts default to 0, so the summary never holds null totals. The default
                // tab is stored as the enum's raw string value.
                Result.success(
                    CommentsSummary(
                        totalComments = it.totalCount ?: 0,
                        totalReporterReplyComments = it.totalReporterReplies ?: 0,
                        totalEditorsSelection = it.totalTimesPicks ?: 0,
                        totalRecommendations = it.totalReadersPicks ?: 0,
                        canSubmit = it.commentsOpen,
                        defaultTabName = it.defaultView.rawValue,
                        articleUri = it.uri,
                        prompt = it.prompt
                    )
                )
            } ?: Result.failure(IllegalStateException("Comment Summary is empty"))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still cancels.
        throw e
    } catch (t: Throwable) {
        // Any other error becomes a failure, just as a null data, communityComments or summary
        // field does.
        Result.failure(t)
    }
}
