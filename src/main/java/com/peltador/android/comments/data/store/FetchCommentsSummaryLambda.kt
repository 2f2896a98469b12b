package com.peltador.android.comments.data.store

import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource
import kotlinx.coroutines.CoroutineScope

// Loads the summary for the given params, rethrowing the failure of an unsuccessful result.
internal class FetchCommentsSummaryLambda(private val source: GetCommentsSummaryDataSource, private val params: CommentsStoreParams) : suspend (CoroutineScope) -> CommentsSummary {
    /**
     * The scope argument is unused; a failed result rethrows its exception so the store sees the
     * fetch as failed.
     */
    override suspend operator fun invoke(scope: CoroutineScope): CommentsSummary =
        source.getCommentsSummary(params.id).getOrThrow()
}
