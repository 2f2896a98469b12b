/*
 * Loads reply lists for comments from four remote data sources and publishes them into one
 * observable map keyed by parent or root comment id. Every write replaces the entry for its id
 * with a ReplyUpdate that asks for expansion. Batch loads by id are flagged as partial, while
 * thread loads are flagged as complete. The single-argument getCommentRepliesTree reads that flag
 * and the cached list to choose between fetching the whole tree and just marking the cached
 * replies expanded. Callers observe replies, but repliesState is also public and mutable.
 */
package com.peltador.android.comments.data.repository

import javax.inject.Inject

import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getcommentbypermid.BatchCommentsDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadTreeDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RepliesRepository @Inject constructor(
    private val threadTreeDataSource: GetCommentThreadTreeDataSource,
    private val batchCommentsDataSource: BatchCommentsDataSource,
    private val commentThreadDataSource: GetCommentThreadDataSource,
    private val criticalPathDataSource: GetThreadCriticalPathDataSource,
) {
    /**
     * Starts empty. Writes go through update so each read-modify-write is atomic, and map plus
     * pair replaces any earlier entry for the same id.
     */
    val repliesState: MutableStateFlow<Map<Long, ReplyUpdate>> = MutableStateFlow(mapOf())
    val replies: StateFlow<Map<Long, ReplyUpdate>> = repliesState.asStateFlow()

    /**
     * Returns the batch result as is and leaves repliesState untouched.
     */
    suspend fun fetchRepliesByParentId(commentIds: List<Long>): Result<List<Comment>> =
        batchCommentsDataSource.getCommentsByIds(commentIds)

    /**
     * On success the replies are stored under parentId with isPartialLoad true, so a later
     * getCommentRepliesTree(parentId) fetches the full tree. On failure the error passes through
     * and the state is unchanged.
     */
    suspend fun fetchRepliesByParentIds(parentId: Long, commentIds: List<Long>): Result<Unit> =
        fetchRepliesByParentId(commentIds).map { replies ->
            repliesState.update { current ->
                current + (parentId to ReplyUpdate(
                    shouldExpand = true,
                    replies = replies,
                    isPartialLoad = true
                ))
            }
        }.mapCatching { }

    suspend fun getCommentRepliesTree(
        rootCommentId: Long,
        useCriticalPath: Boolean
    ): Result<Unit> {
        // The critical-path source is asked with depth null. Both sources are asked without more
        // comments.
        val thread = if (useCriticalPath) {
            criticalPathDataSource.getCommentThread(
                commentID = rootCommentId,
                depth = null,
                withMoreComments = false
            )
        } else {
            commentThreadDataSource.getCommentThread(
                commentID = rootCommentId,
                withMoreComments = false
            )
        }
        // Stores the thread's direct replies as a complete load, overwriting any partial batch
        // entry for rootCommentId.
        return thread.map { threadResult ->
            repliesState.update { current ->
                current + (rootCommentId to ReplyUpdate(
                    shouldExpand = true,
                    replies = threadResult.commentThread.replies,
                    isPartialLoad = false
                ))
            }
        }.mapCatching { }
    }

    suspend fun getCommentRepliesTree(commentId: Long): Result<Unit> {
        val existing = replies.value[commentId]
        // This is false when there is no entry and also when the cached list is empty.
        val hasReplies = !existing?.replies.isNullOrEmpty()
        val isPartialLoad = existing?.isPartialLoad == true
        // For example, after fetchRepliesByParentIds(5, ids), entry 5 is partial, so this fetches
        // the tree for 5 even though replies are cached.
        return if (!hasReplies || isPartialLoad) {
            getCommentsThreadTree(commentId).map { tree ->
                repliesState.update { current ->
                    current + (commentId to ReplyUpdate(
                        shouldExpand = true,
                        replies = tree,
                        isPartialLoad = false
                    ))
                }
            }.mapCatching { }
        } else {
            //Otherwise just expand the comment
            repliesState.update { current ->
                val replyUpdate = current[commentId]
                // The entry is read again inside update and may differ from the earlier read. A
                // missing entry yields an empty list.
                val replies= replyUpdate?.replies ?: listOf()
                // Each cached reply is copied with EXPANDED, and the entry is then treated as
                // complete.
                current + (commentId to ReplyUpdate(
                    shouldExpand = true,
                    replies = replies.map { comment ->
                        comment.copy(
                            expansionState = ExpansionState.EXPANDED
                        )
                    },
                    isPartialLoad = false
                ))
            }
            // No network call is made on this path.
            Result.success(Unit)
        }
    }

    suspend fun getCommentsThreadTree(
        commentId: Long,
    ) = threadTreeDataSource.getCommentThreadTree(commentId)
}
