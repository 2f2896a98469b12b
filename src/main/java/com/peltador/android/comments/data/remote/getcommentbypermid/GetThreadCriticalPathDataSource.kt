/*
 * Fetches a comment's thread critical path through ThreadCriticalPathFetcher, running the call on
 * the injected IO dispatcher so callers on any coroutine context can suspend on it without
 * blocking.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.internal.common.coroutines.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher

import com.peltador.android.comments.data.graphql.ThreadCriticalPathFetcher
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetThreadCriticalPathDataSource @Inject constructor(
  private val threadCriticalPathFetcher: ThreadCriticalPathFetcher,
  @IoDispatcher private val ioScheduler: CoroutineDispatcher
) {

  suspend fun getCommentThread(
    commentID: Long,
    depth: Int?,
    withMoreComments: Boolean
  ) = withContext(ioScheduler) {
    // All three arguments pass through unchanged, a null depth included, and the fetcher's result
    // becomes this function's inferred return type.
    threadCriticalPathFetcher.fetchThreadCriticalPath(commentID, depth, withMoreComments)
  }
}
