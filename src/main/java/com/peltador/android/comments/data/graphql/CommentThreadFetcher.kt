/*
 * Fetches a comment thread with one query and builds a two-level tree: the first returned comment
 * becomes the parent and every later non-null entry becomes one of its direct replies. The result
 * pairs that tree with the requested ID and any extra comments the server suggests, converted to
 * recirculation items. Missing data, an empty list or a null first entry all end as a failed
 * Result through checkNotNull.
 */
package com.peltador.android.comments.data.graphql

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetThreadCommentsQuery
import com.peltador.android.comments.data.recirc.toRecircComment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.createComment
import com.peltador.android.comments.data.remote.getcommentbypermid.CommentThreadResult
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput

class CommentThreadFetcher @Inject constructor(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil
) {

    suspend fun fetchCommentThread(commentId: Long, includeAuthorInfo: Boolean) = runCatching {
        val queryInput =
            CommunityThreadCommentsInput(Optional.Present(commentId.toString()), Optional.Present(false), Optional.Present(false))
        val input = GetThreadCommentsQuery(queryInput, Optional.Present(includeAuthorInfo))
        val result = apolloClient.query(input).await()

        val communityThreadComments = checkNotNull(result.data?.communityThreadComments) {
            "Community thread comments not found."
        }

        val comments = communityThreadComments.comments

        // The first comment is the thread's parent, the rest are its replies
        val parent = checkNotNull(comments.firstOrNull()) { "Community thread comments are empty." }.graphqlComment
        // Replies get no children of their own. For example, entries [P, A, null, B] yield parent
        // P with replies [A, B].
        val responses = comments
            .drop(1)
            .mapNotNull { comment ->
                comment?.run {
                    graphqlComment.createComment(
                        timeStampUtil = timeStampUtil,
                        replies = emptyList(),
                        expansionState = ExpansionState.EXPANDED
                    )
                }
            }

        val comment = parent.createComment(
            timeStampUtil = timeStampUtil,
            replies = responses,
            expansionState = ExpansionState.EXPANDED
        )

        // commentID echoes the argument rather than the parent's own ID, and a null moreComments
        // becomes an empty list.
        CommentThreadResult(
            commentID = commentId,
            commentThread = comment,
            moreComments = communityThreadComments.moreComments?.map { it.graphqlComment.toRecircComment() } ?: listOf()
        )
    }
}
