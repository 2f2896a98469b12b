/*
 * Loads a batch of comments by their ids by handing the list to the fetcher on the injected IO
 * dispatcher and returning its Result unchanged.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import javax.inject.Inject
import com.peltador.android.internal.common.coroutines.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher

import com.peltador.android.comments.data.graphql.BatchCommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import kotlinx.coroutines.withContext

class BatchCommentsDataSource @Inject constructor(
    private val commentsFetcher: BatchCommentsFetcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * withContext moves only the fetch onto the IO dispatcher, so callers on any dispatcher can
     * call this and resume in their own context.
     */
    suspend fun getCommentsByIds(commentIds: List<Long>): Result<List<Comment>> = withContext(ioDispatcher) {
        commentsFetcher.getCommentsByIds(commentIds)
    }
}
