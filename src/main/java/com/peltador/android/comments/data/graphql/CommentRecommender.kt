/*
 * Sends the add and remove recommendation mutations for one comment and turns the server's reply
 * into a RecommendCommentResult with the comment ID, the new recommended flag and the count. Both
 * methods follow the same steps inside runCatching, so every exception, including the ones thrown
 * here for missing data, reaches the caller as a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import javax.inject.Inject
import com.peltador.android.comments.data.CreateCommentRecommendationMutation
import com.peltador.android.comments.data.DeleteCommentRecommendationMutation
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentResult
import com.peltador.android.comments.data.type.CreateCommentRecommendationInput
import com.peltador.android.comments.data.type.DeleteCommentRecommendationInput

class CommentRecommender @Inject constructor(private val apolloClient: ApolloClient) {

    suspend fun createRecommendation(commentId: Long) = runCatching {
        val id = commentId.toString()
        val input = CreateCommentRecommendationInput(commentID = id)
        val mutation = CreateCommentRecommendationMutation(input)
        val result = apolloClient.mutation(mutation).await()
        
        // When the payload is absent, the first server error message becomes the exception text,
        // falling back to the fixed message when there are no errors or the first has no message.
        val data = result.data?.createCommentRecommendation
            ?: result.errors?.firstOrNull()?.message.let {
                throw Exception(it ?: "Create recommendation failed")
            }
        
        val comment = data.commentRecommendation?.comment?.graphqlComment
        
        // The recommended flag comes from which mutation ran, not from the response; a missing
        // nested comment fails the Result, and an ID that is not a plain number makes toLong
        // throw, which also ends as a failure.
        comment?.let {
            RecommendCommentResult(
                commentID = it.id.toLong(),
                recommended = true,
                recommendations = it.recommendedCount
            )
        } ?: throw Exception(result.errors?.firstOrNull()?.message ?: "Create recommendation failed")
    }

    suspend fun removeRecommendation(commentId: Long) = runCatching {
        val id = commentId.toString()
        val input = DeleteCommentRecommendationInput(commentID = id)
        val mutation = DeleteCommentRecommendationMutation(input)
        val result = apolloClient.mutation(mutation).await()
        
        val data = result.data?.deleteCommentRecommendation
           ?: result.errors?.firstOrNull()?.message.let {
               throw Exception(it ?: "Delete recommendation failed")
           }

        val comment = data.commentRecommendation?.comment?.graphqlComment

        // Mirrors createRecommendation but reports recommended as false with whatever count the
        // server returns.
        comment?.let {
            RecommendCommentResult(
                commentID = it.id.toLong(),
                recommended = false,
                recommendations = it.recommendedCount
            )
        } ?: throw Exception(result.errors?.firstOrNull()?.message ?: "Delete recommendation failed")
    }
}
