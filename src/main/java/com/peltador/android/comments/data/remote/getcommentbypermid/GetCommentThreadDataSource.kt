package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.CommentThreadFetcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.scheduling.DefaultIoScheduler

class GetCommentThreadDataSource(
    private val fetcher: CommentThreadFetcher,
    private val ioDispatcher: DefaultIoScheduler
) {

    /**
     * Switches to the IO dispatcher and returns whatever the fetcher returns for this id and flag.
     */
    suspend fun getCommentThread(commentID: Long, withMoreComments: Boolean) =
        withContext(ioDispatcher) {
            fetcher.fetchCommentThread(commentID, withMoreComments)
        }
}
