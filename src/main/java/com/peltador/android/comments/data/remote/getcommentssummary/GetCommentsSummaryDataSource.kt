package com.peltador.android.comments.data.remote.getcommentssummary

import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.scheduling.DefaultIoScheduler

class GetCommentsSummaryDataSource @Inject constructor(
    private val commentsSummaryFetcher: CommentsSummaryFetcher,
    private val ioDispatcher: DefaultIoScheduler
) {

    /**
     * Moves the fetch onto the injected IO scheduler and returns the fetcher's result unchanged.
     */
    suspend fun getCommentsSummary(articleUrl: String) = withContext(ioDispatcher) {
        commentsSummaryFetcher.fetchData(articleUrl)
    }
}
