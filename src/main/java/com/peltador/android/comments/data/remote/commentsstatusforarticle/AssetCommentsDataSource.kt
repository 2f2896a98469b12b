/*
 * Runs AssetCommentsBodyFetcher.fetch for an article URI on the injected dispatcher and returns
 * its Result unchanged. Callers suspend instead of running the fetch on their own thread.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

import javax.inject.Inject

import com.peltador.android.comments.data.graphql.AssetCommentsBodyFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AssetCommentsDataSource @Inject constructor(
    private val bodyFetcher: AssetCommentsBodyFetcher,
    private val ioScheduler: CoroutineDispatcher
) {
    /**
     * Fetch comments body for article on the IO dispatcher.
     */
    suspend fun getArticleCommentsBody(
        articleUri: String
    ) : Result<CommentsBody> = withContext(ioScheduler) {
        bodyFetcher.fetch(articleUri)
    }
}
