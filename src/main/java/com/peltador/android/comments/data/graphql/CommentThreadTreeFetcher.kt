/*
 * Fetches a thread as a flat list of comments in which each refers to its replies by ID instead of
 * holding them, and returns it paired with suggested extra comments converted to recirculation
 * items. The caller chooses the replies view, replies-only mode and author info. Any failure,
 * including absent data, comes back as a failed Result.
 */
package com.peltador.android.comments.data.graphql

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.CommunityThreadCommentTreeQuery
import com.peltador.android.comments.data.recirc.toRecircComment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.createComment
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput

class CommentThreadTreeFetcher @Inject constructor(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil
) {

    suspend fun getThreadCommentTree(
        commentId: Long,
        repliesOnly: Boolean,
        nytRepliesView: Boolean,
        includeAuthorInfo: Boolean
    ) = runCatching {
        val input = CommunityThreadCommentsInput(Optional.Present(commentId.toString()), Optional.Present(nytRepliesView), Optional.Present(repliesOnly))
        val query = CommunityThreadCommentTreeQuery(input, Optional.Present(includeAuthorInfo))
        val result = apolloClient.query(query).await()

        // Null entries are dropped; a missing data, tree or comments field throws, while an empty
        // list succeeds with no comments.
        val comments = result.data
            ?.communityThreadCommentTree
            ?.comments
            ?.filterNotNull()
            ?.map { comment ->
                val graphqlComment = comment.graphqlComment
                graphqlComment.createComment(
                    timeStampUtil = timeStampUtil,
                    replyIDs = graphqlComment.replyIDs?.map { replyId -> replyId.toString().toLong() } ?: listOf(),
                    expansionState = ExpansionState.EXPANDED
                )
            } ?: throw IllegalStateException("No thread comment tree found.")

        val moreComments = result.data
            ?.communityThreadCommentTree
            ?.moreComments
            ?.map { moreComment -> moreComment.graphqlComment.toRecircComment() }
            ?: listOf()

        comments to moreComments
    }
}
