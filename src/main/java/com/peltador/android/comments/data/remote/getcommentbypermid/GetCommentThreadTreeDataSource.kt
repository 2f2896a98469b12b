/*
 * Reads a comment thread tree for one id through one fetcher on the IO dispatcher and reshapes the
 * returned pair in two ways: as a top comment with its replies plus further comments, or as just
 * the flat comment list. The two methods differ only in the three flags they pass.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import javax.inject.Inject
import com.peltador.android.internal.common.coroutines.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher

import com.peltador.android.comments.data.graphql.CommentThreadTreeFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import kotlinx.coroutines.withContext

class GetCommentThreadTreeDataSource @Inject constructor(
    private val fetcher: CommentThreadTreeFetcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getCommentThread(commentId: Long): Result<CommentThreadResult> =
        withContext(ioDispatcher) {
            // mapCatching turns the error thrown below into a failed Result, so an empty list
            // never escapes as an exception. For comments [A, B, C], the result is A with replies
            // [B, C].
            fetcher.getThreadCommentTree(commentId, false, false, true).mapCatching { (comments, moreComments) ->
                val top = comments.firstOrNull() ?: error("No comment found for id $commentId")
                CommentThreadResult(commentId, top.copy(replies = comments.drop(1)), moreComments)
            }
        }

    suspend fun getCommentThreadTree(commentId: Long): Result<List<Comment>> =
        withContext(ioDispatcher) {
            // Drops the second list of the pair and returns only the comments, in the fetcher's
            // order.
            fetcher.getThreadCommentTree(commentId, false, true, false).map { it.first }
        }
}
