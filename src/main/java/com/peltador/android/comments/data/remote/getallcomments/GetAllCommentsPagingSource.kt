/*
 * Supplies Paging with pages of comments for one asset, keyed by the cursor string that the
 * fetcher returns. load runs the fetch on the IO dispatcher. It passes the page size Paging asks
 * for, the parent id when loading replies, and whether the order is oldest first. It then turns
 * the Result into a LoadResult with toLoadResult. getRefreshKey returns null, so a refresh starts
 * again from the first page.
 */
package com.peltador.android.comments.data.remote.getallcomments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.type.CommunityCommentView
import com.peltador.android.internal.common.coroutines.IoDispatcher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllCommentsPagingSource @AssistedInject constructor(
    @IoDispatcher private val ioScheduler: CoroutineDispatcher,
    private val commentsFetcher: CommentsFetcher,
    @Assisted("assetID") private val assetID: String,
    @Assisted("sortOrder") private val sortOrder: String,
    @Assisted private val parentID: Int?,
    @Assisted private val includeReplies: Boolean,
) : PagingSource<String, Comment>() {
    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, Comment> = withContext(ioScheduler) {
        // params.key is null on the first load, so no cursor is sent. Any sortOrder other than
        // "oldest" is sent as newest-first.
        val result = commentsFetcher.getCommentsPage(
            interactionEnabled = includeReplies,
            assetIdOrSlug = assetID,
            requestedPageSize = params.loadSize,
            replyToId = parentID,
            cursor = params.key,
            isOldestOrder = sortOrder == "oldest",
            view = CommunityCommentView.ALL
        )
        // Pages only move forward, and a failed fetch becomes LoadResult.Error.
        result.toLoadResult(params)
    }

    override fun getRefreshKey(
        state: PagingState<String, Comment>
    ): String? {
        return null
    }
}
