/*
 * Sends a recommend or unrecommend request for a comment to the recommender, running the call on
 * the injected IO dispatcher.
 */
package com.peltador.android.comments.data.remote.recommendcomment

import kotlinx.coroutines.CoroutineDispatcher
import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject

import com.peltador.android.comments.data.graphql.CommentRecommender
import kotlinx.coroutines.withContext

class RecommendCommentDataSource @Inject constructor(
    val commentRecommender: CommentRecommender,
    @IoDispatcher val ioScheduler: CoroutineDispatcher
) {

    suspend fun recommendComment(commentID: Long, recommended: Boolean) = withContext(ioScheduler) {
        // A true flag creates the recommendation and false removes it. The recommender's return
        // value becomes this method's result.
        if (recommended) commentRecommender.createRecommendation(commentID)
        else commentRecommender.removeRecommendation(commentID)
    }
}
