/*
 * Runs a comment search for one article on the injected IO dispatcher, so the fetcher call happens
 * away from the caller's thread.
 */
package com.peltador.android.comments.data.remote.searchcomments

import kotlinx.coroutines.CoroutineDispatcher
import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject

import com.peltador.android.comments.data.graphql.SearchCommentsFetcher
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import kotlinx.coroutines.withContext

class SearchAllCommentsDataSource @Inject constructor(
    val searchCommentsFetcher: SearchCommentsFetcher,
    @IoDispatcher val ioScheduler: CoroutineDispatcher
) {

    suspend fun searchComments(
        articleUri: String,
        searchTerm: String,
        includeReplies: Boolean,
        orderBy: CommunitySearchCommentsInputOrderBy?
    ) = withContext(ioScheduler) {
        // All four arguments pass through unchanged, including a null orderBy. The fetcher's
        // return value becomes this suspend function's result.
        searchCommentsFetcher.getSearchComment(articleUri, searchTerm, includeReplies, orderBy)
    }
}
