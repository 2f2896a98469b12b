/*
 * Serves the picks view of one asset's comments to the Paging library. Each load moves onto the
 * injected dispatcher, requests one page from CommentsFetcher using the string key as its cursor,
 * and converts the fetched page with the shared toLoadResult helper.
 */
package com.peltador.android.comments.data.remote.nytpickscomments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.toLoadResult
import com.peltador.android.comments.data.type.CommunityCommentView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetNYTPicksCommentsPagingSource(
    private val dispatcher: CoroutineDispatcher,
    private val fetcher: CommentsFetcher,
    private val assetId: String,
    private val commentId: Int?,
    private val reversed: Boolean
) : PagingSource<String, Comment>() {
    /**
     * No refresh key, so a reload always begins at the first page, not the previous scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>): String? = null

    override suspend fun load(params: PagingSource.LoadParams<String>): PagingSource.LoadResult<String, Comment> =
        withContext(dispatcher) {
            // A null key on the first load sends no cursor; interaction data is never requested
            // for this view.
            val loadedComments = fetcher.getCommentsPage(
                isOldestOrder = reversed,
                assetIdOrSlug = assetId,
                requestedPageSize = params.loadSize,
                replyToId = commentId,
                cursor = params.key,
                interactionEnabled = false,
                view = CommunityCommentView.NYT_PICKS
            )
            loadedComments.toLoadResult(params)
        }
}
