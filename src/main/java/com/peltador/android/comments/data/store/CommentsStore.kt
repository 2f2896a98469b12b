/*
 * Wraps a RealStore keyed by CommentsStoreParams whose fetcher reads from the injected data
 * source. tryGetCommentSummary awaits the store's Rx get and turns a missing element or a JSON
 * encoding failure into a logged null; getCommentCount builds on it.
 */
package com.peltador.android.comments.data.store

import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource
import com.peltador.android.external.store3.base.impl.RealStore
import com.peltador.android.logging.NYTLogger
import com.squareup.moshi.JsonEncodingException
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class CommentsStore @Inject constructor(source: GetCommentsSummaryDataSource) : RealStore<CommentsSummary, CommentsStoreParams>(CommentsSummaryFetcher(source)) {

    suspend fun tryGetCommentSummary(params: CommentsStoreParams): CommentsSummary? = try {
        get(params).await()
    } catch (e: NoSuchElementException) {
        NYTLogger.d(e)
        null
    } catch (e: JsonEncodingException) {
        NYTLogger.d(e)
        null
    }

    /**
     * Any null summary, whether from either caught failure, counts as zero comments.
     */
    suspend fun getCommentCount(params: CommentsStoreParams): Int =
        tryGetCommentSummary(params)?.totalComments ?: 0
}
