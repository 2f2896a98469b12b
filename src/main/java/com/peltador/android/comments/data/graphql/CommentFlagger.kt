/*
 * Sends one flag mutation for a comment and returns the ID that the server reports for the flagged
 * comment. Every error, whether from transport, from GraphQL or from parsing, is returned inside
 * the Result.
 */
package com.peltador.android.comments.data.graphql

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.data.CreateCommentFlagMutation
import com.peltador.android.comments.data.type.CreateCommentFlagInput
import com.peltador.android.comments.data.type.FlagLabel

class CommentFlagger @Inject constructor(
    private val client: ApolloClient
) {
    suspend fun flagComment(commentId: Long, label: String): Result<Long> =
        runCatching {
            // Turns a label into the enum's constant style, for example "off-topic" becomes
            // "OFF_TOPIC".
            val flag = label.uppercase().replace("-", "_")
            val id = commentId.toString()

            val input = CreateCommentFlagInput(
                commentID = id,
                label = Optional.Present(FlagLabel.safeValueOf(flag))
            )

            val response = client.mutation(CreateCommentFlagMutation(input)).await()
            val data = response.data

            val commentFlag = data
                ?.createCommentFlag
                ?.commentFlag
                ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "No community comments found.")

            // The ID comes from the server's reply, not from commentId; a non-numeric value throws
            // inside runCatching.
            commentFlag.commentID.toLong()
        }
}
