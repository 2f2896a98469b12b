/*
 * Fetches the thread around one comment id by forwarding the id and the more-comments flag to the
 * fetcher, running the call on the injected IO dispatcher.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import javax.inject.Inject
import com.peltador.android.internal.common.coroutines.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher

import com.peltador.android.comments.data.graphql.CommentThreadFetcher
import kotlinx.coroutines.withContext

class GetCommentThreadDataSource @Inject constructor(
    private val fetcher: CommentThreadFetcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The return type is inferred from the fetcher's result, so changing that fetcher changes this
     * signature too.
     */
    suspend fun getCommentThread(commentID: Long, withMoreComments: Boolean) =
        withContext(ioDispatcher) {
            fetcher.fetchCommentThread(commentID, withMoreComments)
        }
}
