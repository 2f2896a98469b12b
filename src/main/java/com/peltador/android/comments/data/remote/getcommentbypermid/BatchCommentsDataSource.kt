package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.BatchCommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.scheduling.DefaultIoScheduler

class BatchCommentsDataSource(
    private val commentsFetcher: BatchCommentsFetcher,
    private val ioDispatcher: DefaultIoScheduler
) {

    /**
     * Runs the batch fetch on the IO dispatcher so callers may suspend from any context. The
     * fetcher's Result, including failures, is passed through unchanged.
     */
    suspend fun getCommentsByIds(commentIds: List<Long>): Result<List<Comment>> = withContext(ioDispatcher) {
        commentsFetcher.getCommentsByIds(commentIds)
    }
}
