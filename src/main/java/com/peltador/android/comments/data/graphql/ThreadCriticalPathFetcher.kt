/*
 * Fetches one comment thread through an Apollo GraphQL query and turns it into a tree of Comment
 * objects, plus a flat list of extra recirculated comments. fetchThreadCriticalPath builds and
 * awaits the query, then passes the root node to buildCommentTree. buildCommentTree walks the
 * replies depth-first and shares one set of visited comment ids across the whole walk. Every
 * failure except coroutine cancellation is returned as a Result.failure.
 */
package com.peltador.android.comments.data.graphql

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import androidx.annotation.VisibleForTesting
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetThreadCriticalPathQuery
import com.peltador.android.comments.data.GetThreadCriticalPathQuery.Node
import com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply
import com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply1
import com.peltador.android.comments.data.GetThreadCriticalPathQuery.Reply2
import com.peltador.android.comments.data.recirc.toRecircComment
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.createComment
import com.peltador.android.comments.data.remote.getcommentbypermid.CommentThreadResult
import com.peltador.android.comments.data.type.CommunityThreadInput

class ThreadCriticalPathFetcher @Inject constructor(
    @VisibleForTesting private val apolloClient: ApolloClient,
    @VisibleForTesting private val timeStampUtil: TimeStampUtil
) {
    @VisibleForTesting
    suspend fun fetchThreadCriticalPath(
        commentId: Long,
        collapseDepth: Int?,
        withMoreComments: Boolean
    ): Result<CommentThreadResult> {
        // Any exception other than cancellation, including a missing thread or an unknown node
        // type, is returned as Result.failure instead of being thrown.
        return try {
            // A null collapseDepth becomes Optional.Absent, so the field is left out of the
            // request instead of being sent as null, while withMoreComments is always sent.
            val query = GetThreadCriticalPathQuery(
                input = CommunityThreadInput(
                    id = commentId.toString(),
                    collapseDepth = if (collapseDepth != null) Optional.Present(collapseDepth) else Optional.Absent
                ),
                withMoreComments = Optional.Present(withMoreComments)
            )
            val apolloCall = apolloClient.query(query)
            val response = apolloCall.await()
            val communityThread = response.data?.communityThread
            // Missing response data, a missing thread or a missing node all reach error(), which
            // throws IllegalStateException; the catch below turns that into a failure.
            val rootNode = communityThread?.node
                ?: error("No community thread found.")

            // One set is shared by the whole recursion, so each comment id is expanded at most
            // once anywhere in the tree.
            val seenCids = mutableSetOf<Long>()
            val rootComment = buildCommentTree(
                node = rootNode,
                seenCids = seenCids,
                parentId = null
            )
            // A null moreComments list yields an empty list, and each entry is converted with
            // toRecircComment.
            val moreComments =
                communityThread.moreComments?.map { it.graphqlComment.toRecircComment() }
                    ?: emptyList()
            Result.success(CommentThreadResult(commentId, rootComment, moreComments))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; without this, the Throwable
            // catch below would turn cancellation into an ordinary failure result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Converts one node into a Comment and recurses into its replies. parentId carries the parent
     * comment's author name, which is stored as parentUserDisplayName, and is null for the root.
     */
    private fun buildCommentTree(
        node: Any,
        seenCids: MutableSet<Long>,
        parentId: String?
    ): Comment {
        // Node is the root type, and the reply types reach their comment through
        // communityThreadNodeFragment; each branch yields the comment and its nested replies.
        val (capiComment, apiReplies) = when (node) {
            is Node -> Pair(
                (node).comment.graphqlComment,
                node.replies
            )

            is Reply -> Pair(
                node.communityThreadNodeFragment.comment.graphqlComment,
                node.replies
            )

            is Reply1 -> Pair(
                node.communityThreadNodeFragment.comment.graphqlComment,
                node.replies
            )

            is Reply2 -> Pair(
                node.communityThreadNodeFragment.comment.graphqlComment,
                node.replies
            )

            else -> {
                // This exception ends the whole fetch, because the caller catches it and returns a
                // failure.
                throw IllegalArgumentException("Unknown node type: ${node::class.java.simpleName}")
            }
        }
        // A non-numeric id throws NumberFormatException here, which also becomes a failure result.
        val commentId = capiComment.id.toLong()
        // A comment that was already visited is emitted collapsed, without its replies
        return if (seenCids.contains(commentId)) {
            capiComment.createComment(
                timeStampUtil = timeStampUtil,
                replies = emptyList(),
                replyIDs = emptyList(),
                parentUserDisplayName = parentId,
                expansionState = ExpansionState.COLLAPSED
            )
        } else {
            // The id is marked before recursing, so a cycle such as A to B to A yields A expanded,
            // B expanded and the inner A collapsed, instead of recursing forever.
            seenCids.add(commentId)
            // replyIDs comes from the comment itself, converted through its string form, and does
            // not depend on which reply nodes the response included.
            val replyIdList = capiComment.replyIDs?.map { it.toString().toLong() } ?: emptyList()
            val replies = apiReplies?.mapNotNull {
                // Each child receives this comment's author name as its parentId.
                buildCommentTree(
                    node = it,
                    seenCids = seenCids,
                    parentId = capiComment.author.name
                )
            } ?: emptyList()
            capiComment.createComment(
                timeStampUtil = timeStampUtil,
                replies = replies,
                replyIDs = replyIdList,
                parentUserDisplayName = parentId,
                expansionState = ExpansionState.EXPANDED_BY_DEFAULT
            )
        }
    }
}
