/*
 * Turns GraphQL comment queries into PageResult pages of Comment trees for an asset URI.
 * getCommentsPage builds the paging input and routes it to getCommentsNode, which uses the
 * thread-node query with nested replies built by toComment, or to getComments, which uses the flat
 * query with one level of replies. Both query methods await the Apollo call, map the non-null
 * edges to Comments, and take the last edge's cursor for the next page. Every outcome is wrapped
 * in a Result, and only coroutine cancellation escapes as an exception.
 */
package com.peltador.android.comments.data.graphql

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetCommentsQuery
import com.peltador.android.comments.data.GetCommunityThreadsQuery
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.createComment
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.CommunityCommentView

class CommentsFetcher @Inject constructor(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil
) {
    /**
     * Fetches a list of comments for the given uri and paging parameters.
     */
    suspend fun getComments(uri: String, before: CommunityCommentPagingInput): Result<PageResult> = try {
        val query = GetCommentsQuery(uri, before)
        // A null data or communityComments field falls through to a failure Result rather than an
        // empty page.
        apolloClient
            .query(query)
            .await()
            .data
            ?.communityComments
            ?.let {
                // Null edges are dropped before mapping, so the cursor comes from the last
                // non-null edge, and an empty list yields a null cursor. For example, edges [A,
                // null, B] give two comments and B's cursor.
                val edgeList = it.edges.filterNotNull()
                val comments = edgeList.map { edge ->
                    val communityThread = edge.node
                    val parent = communityThread.comment.graphqlComment
                    // Only one level of replies is built here. Each reply is expanded by default
                    // and gets the thread parent's author id as parentUserDisplayName.
                    val threadAuthorId = parent.author.id
                    val children = communityThread.replies?.map { child ->
                        child.graphqlComment.createComment(
                            timeStampUtil,
                            parentUserDisplayName = threadAuthorId,
                            expansionState = ExpansionState.EXPANDED_BY_DEFAULT
                        )
                    } ?: emptyList()
                    // A thread whose replies field is null gets an empty reply list rather than
                    // null.
                    parent.createComment(timeStampUtil, replies = children)
                }
                Result.success(PageResult(edgeList.lastOrNull()?.cursor, comments, it.pageInfo.hasNextPage))
            }
            ?: Result.failure(IllegalStateException("No community comments found."))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still cancels, because the Throwable
        // catch below would otherwise turn it into a failure.
        throw e
    } catch (throwable: Throwable) {
        // Network, parsing and mapping errors all become Result.failure instead of propagating.
        Result.failure(throwable)
    }

    /**
     * Fetches one page of comments for the given asset and paging parameters.
     * This call can be made against two different types of endpoints, which are controlled by [interactionEnabled]
     */
    suspend fun getCommentsPage(
        interactionEnabled: Boolean,
        assetIdOrSlug: String,
        requestedPageSize: Int,
        replyToId: Int?,
        cursor: String?,
        isOldestOrder: Boolean,
        view: CommunityCommentView
    ): Result<PageResult> = CommunityCommentPagingInput(
        first = Optional.present(requestedPageSize),
        replies = Optional.presentIfNotNull(replyToId),
        after = Optional.presentIfNotNull(cursor),
        asc = Optional.present(isOldestOrder),
        view = Optional.present(view)
    ).run {
        // replyToId and cursor are sent as absent when they are null, so a null cursor requests
        // the first page. Page size, sort order and view are always sent.
        if (interactionEnabled) {
            getCommentsNode(assetIdOrSlug, this)
        } else {
            getComments(assetIdOrSlug, this)
        }
    }


    /**
     * Fetches a list of comments for the given uri and paging parameters.
     */
    suspend fun getCommentsNode(uri: String, before: CommunityCommentPagingInput): Result<PageResult> = try {
        val query = GetCommunityThreadsQuery(uri, before)

        apolloClient
            .query(query)
            .await()
            .data
            ?.communityThreads
            ?.let {
                val paging = it.edges.filterNotNull()
                // Nodes that are not OnCommunityThreadNode map to null and are dropped. Their
                // edges still count for the cursor, because the cursor is taken from paging and
                // not from comments.
                val comments = paging.mapNotNull { edge ->
                    val commentNode = edge.node.onCommunityThreadNode?.let(::toComment)
                    commentNode
                }

                Result.success(PageResult(paging.lastOrNull()?.cursor, comments, it.pageInfo.hasNextPage))
            } ?: Result.failure(IllegalStateException("No community comments node found."))
    } catch (e: CancellationException) {
        // Cancellation is rethrown for the same reason as in getComments.
        throw e
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    /**
     * Builds a Comment recursively from any of the five thread-node shapes of
     * GetCommunityThreadsQuery. Any other value, including null, returns null.
     */
    fun toComment(o: Any?): Comment? {
        val commentFragment: CommunityThreadNodeFragment
        val replyNodes: List<Any?>?

        when (o) {
            is GetCommunityThreadsQuery.OnCommunityThreadNode -> {
                commentFragment = o.communityThreadNodeFragment
                replyNodes = o.replies
            }
            is GetCommunityThreadsQuery.Reply -> {
                commentFragment = o.communityThreadNodeFragment
                replyNodes = o.replies
            }
            is GetCommunityThreadsQuery.Reply1 -> {
                commentFragment = o.communityThreadNodeFragment
                replyNodes = o.replies
            }
            is GetCommunityThreadsQuery.Reply2 -> {
                commentFragment = o.communityThreadNodeFragment
                replyNodes = o.replies
            }
            is GetCommunityThreadsQuery.Reply3 -> {
                commentFragment = o.communityThreadNodeFragment
                // Reply3 is the only shape given no replies, so the recursion stops there.
                replyNodes = null
            }
            else -> return null
        }

        val parentId = commentFragment.comment.graphqlComment.author.id
        // Reply IDs are parsed through toString().toLong(). A non-numeric ID throws, and
        // getCommentsNode turns that into a failure Result. Null replyIDs give an empty list.
        val suspended = commentFragment.comment.graphqlComment.replyIDs?.map { it.toString().toLong() }.orEmpty()
        // Null reply entries are skipped, and so are entries that toComment cannot map.
        val replies = replyNodes?.mapNotNull { it?.let(::toComment) }.orEmpty()

        // The arguments are positional: the reply list, the parsed reply IDs, the node's own
        // author id and the expanded-by-default state.
        return commentFragment.comment.graphqlComment.createComment(
            timeStampUtil,
            replies,
            suspended,
            parentId,
            ExpansionState.EXPANDED_BY_DEFAULT
        )
    }
}
