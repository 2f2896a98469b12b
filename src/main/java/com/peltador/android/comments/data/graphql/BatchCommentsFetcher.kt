/*
 * Fetches several comments in one batch query and converts each into the app's Comment model,
 * marked as expanded. Any failure, including a missing response body or a malformed reply ID, is
 * returned inside the Result instead of being thrown.
 */
package com.peltador.android.comments.data.graphql

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.BatchCommentsQuery
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.createComment

class BatchCommentsFetcher @Inject constructor(
    val client: ApolloClient,
    val timeStampUtil: TimeStampUtil
) {
    suspend fun getCommentsByIds(commentIds: List<Number>): Result<List<Comment>> =
        runCatching {
            // Each Number is cut to a Long before it is sent, so 12.7 becomes "12"; the order of
            // the input is kept.
            val ids = commentIds.map { it.toLong().toString() }
            val response = client.query(BatchCommentsQuery(ArrayList(ids))).await()
            val data = response.data

            data?.communityBatchComments
                ?.map { s ->
                    val comment = s.graphqlComment
                    // Reply IDs come back as scalars and are parsed through their string form; a
                    // non-numeric ID throws, and runCatching turns that into a failure. A missing
                    // list becomes empty.
                    val replyIds = comment.replyIDs?.map { it.toString().toLong() } ?: listOf()

                    comment.createComment(
                        timeStampUtil = timeStampUtil,
                        replyIDs = replyIds,
                        parentUserDisplayName = comment.author.name,
                        expansionState = ExpansionState.EXPANDED
                    )
                } ?: throw IllegalStateException("No batch comments found.")
        }
}
