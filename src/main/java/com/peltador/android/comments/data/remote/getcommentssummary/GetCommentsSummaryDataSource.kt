/*
 * Loads the comments summary for an article URL by running CommentsSummaryFetcher.fetchData on the
 * injected IO dispatcher.
 */
package com.peltador.android.comments.data.remote.getcommentssummary

import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher
import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCommentsSummaryDataSource @Inject constructor(
    private val commentsSummaryFetcher: CommentsSummaryFetcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * withContext suspends the caller until the fetch finishes and returns its result unchanged,
     * and any exception from the fetcher propagates to the caller.
     */
    suspend fun getCommentsSummary(articleUrl: String) = withContext(ioDispatcher) {
        commentsSummaryFetcher.fetchData(articleUrl)
    }
}
