package com.peltador.android.comments.data.remote.recommendcomment

import com.peltador.android.comments.data.graphql.CommentRecommender
import kotlinx.coroutines.withContext
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * Wraps the recommender so each call runs off the caller's thread on the supplied IO dispatcher.
 */
class RecommendCommentDataSource(
    val commentRecommender: CommentRecommender,
    val ioScheduler: DefaultIoScheduler
) {

    suspend fun recommendComment(commentID: Long, recommended: Boolean) = withContext(ioScheduler) {
        // The flag picks the call: true creates a recommendation, false removes it.
        if (recommended) commentRecommender.createRecommendation(commentID)
        else commentRecommender.removeRecommendation(commentID)
    }
}
