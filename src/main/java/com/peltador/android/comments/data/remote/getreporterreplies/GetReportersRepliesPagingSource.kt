/*
 * Pages through the reporter-replies view of one asset's comments for the Paging library. Loads
 * run on the injected dispatcher, fetch one cursor-keyed page from CommentsFetcher, and pass the
 * result through the shared toLoadResult conversion.
 */
package com.peltador.android.comments.data.remote.getreporterreplies

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.toLoadResult
import com.peltador.android.comments.data.type.CommunityCommentView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetReportersRepliesPagingSource(
    private val dispatcher: CoroutineDispatcher,
    private val fetcher: CommentsFetcher,
    private val assetId: String,
    private val commentId: Int?,
    private val reversed: Boolean
) : PagingSource<String, Comment>() {
    /**
     * Returning null means a refresh after invalidation starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>): String? = null

    /**
     * withContext keeps the fetch off the caller's thread and cancels it with the Paging
     * coroutine.
     */
    override suspend fun load(params: PagingSource.LoadParams<String>): PagingSource.LoadResult<String, Comment> =
        withContext(dispatcher) {
            // loadSize can exceed the normal page size on the initial load; commentId is passed
            // through as replyToId, null included.
            val loadedComments = fetcher.getCommentsPage(
                isOldestOrder = reversed,
                assetIdOrSlug = assetId,
                requestedPageSize = params.loadSize,
                replyToId = commentId,
                cursor = params.key,
                interactionEnabled = false,
                view = CommunityCommentView.NYT_REPLIES
            )
            loadedComments.toLoadResult(params)
        }
}
