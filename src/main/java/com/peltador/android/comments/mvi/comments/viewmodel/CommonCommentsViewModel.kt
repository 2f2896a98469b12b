/*
 * Base ViewModel for comment screens: it exposes the reply, recommendation and flag flows of two
 * repositories and a comments-node switch from saved state, and builds the comment tree for
 * display. The fetch methods ask the replies repository to load replies and return only success or
 * failure. collapseReplies rewrites the repository's repliesState map so that cached replies under
 * a comment are marked collapsed. buildCommentUi walks a comment tree recursively, swaps in cached
 * replies, applies an expansion state and overlays flagged and recommended state. In both walks, a
 * visited-id set stops recursion on a repeated id.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import com.peltador.android.comments.data.repository.RepliesRepository
import com.peltador.android.comments.data.repository.ReplyUpdate
import com.peltador.android.comments.mvi.mapper.ReplyUpdateMapper
import com.peltador.android.comments.mvi.mapper.toExpansionStateUi
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.ReplyUpdateUi
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class CommonCommentsViewModel(
    @JvmField
    val savedStateHandle: SavedStateHandle,
    @JvmField
    val repliesRepository: RepliesRepository,
    @JvmField
    val flaggedRecommendedRepository: FlaggedRecommendedRepository,
) : ViewModel() {

    /**
     * Reads the saved-state key, or false when it is absent; the flow follows later writes to that
     * key through the handle.
     */
    @JvmField
    val commentsNodeEnabled: StateFlow<Boolean> =
        savedStateHandle.getStateFlow("com.peltador.android.extra.ENABLE_COMMENTS_NODE", false)

    /**
     * Assigned from the repository, so collectors get the same flow instance and see every
     * repository update.
     */
    @JvmField
    val repliesState: StateFlow<Map<Long, ReplyUpdate>> = repliesRepository.replies

    @JvmField
    val recommendedState: StateFlow<Set<RecommendedComment>> = flaggedRecommendedRepository.recommendedComments

    @JvmField
    val flaggedCommentsState: StateFlow<Set<Long>> = flaggedRecommendedRepository.flaggedComments

    /**
     * Calls without the critical-path argument, so the repository's default applies; the Result
     * reports only success or failure.
     */
    suspend fun getCommentReplies(commentId: Long): Result<Unit> {
        return repliesRepository.getCommentRepliesTree(commentId)
    }

    /** With comment nodes on ([useCriticalPath]), the replies come from the thread's critical path. */
    suspend fun getReplies(commentId: Long, useCriticalPath: Boolean): Result<Unit> {
        return repliesRepository.getCommentRepliesTree(commentId, useCriticalPath)
    }

    /**
     * Passes the thread id with the parent ids whose replies should be fetched in one request.
     */
    suspend fun fetchBatchReplies(commentId: Long, parentIds: List<Long>): Result<Unit> {
        return repliesRepository.fetchRepliesByParentIds(commentId, parentIds)
    }

    /**
     * MutableStateFlow.update may rerun this lambda on contention, so it must stay free of side
     * effects. There are three cases: with no entry, it adds one with no replies and both flags
     * false; with an empty reply list, it leaves the map as it is; otherwise it collapses every
     * subtree and keeps isPartialLoad.
     */
    fun collapseReplies(commentId: Long) {
        repliesRepository.repliesState.update { map ->
            val update = map[commentId]
            if (update == null) {
                map + (commentId to ReplyUpdate(false, emptyList(), false))
            } else {
                val replies = update.replies
                if (replies.isEmpty()) {
                    map
                } else {
                    // Each top-level reply gets a fresh set, so an id repeated in two sibling
                    // subtrees is collapsed in both.
                    val collapsedReplies = replies.map { reply -> collapseComment(reply, HashSet()) }
                    map + (commentId to ReplyUpdate(false, collapsedReplies, update.isPartialLoad))
                }
            }
        }
    }

    // Collapses a comment and all of its nested replies; already visited comments are left as they are.
    private fun collapseComment(comment: Comment, visitedIds: HashSet<Long>): Comment {
        val replies = comment.replies
        // add returns false for a seen id; a cycle or repeat ends here and is returned without
        // being collapsed.
        if (!visitedIds.add(comment.commentID)) {
            return comment
        }
        if (replies.isEmpty()) {
            return comment.copy(expansionState = ExpansionState.COLLAPSED)
        }
        return comment.copy(
            replies = replies.map { reply -> collapseComment(reply, visitedIds) },
            expansionState = ExpansionState.COLLAPSED
        )
    }

    /**
     * The default visitedIds is a new set for each top-level call and is then shared by every
     * recursive call. With applyReplyUpdates false, cached replies, expansion states and
     * de-duplication are skipped, and only flag and recommendation state is applied.
     */
    fun buildCommentUi(
        comment: BaseCommentUiData,
        replyState: Map<Long, ReplyUpdate>,
        flaggedIds: Set<Long>,
        recommendedById: Map<Long, RecommendedComment>,
        visitedIds: HashSet<Long> = HashSet(),
        applyReplyUpdates: Boolean = true,
    ): BaseCommentUiData {

        val parentId = comment.id
        var childrenSource: List<BaseCommentUiData> = comment.replies

        // Cycle check: if this comment was already visited, stop recursion.
        if (!visitedIds.add(parentId)) {
            return comment
        }
        val recommendation = recommendedById[parentId]

        // -----------------------------------------------------------------------
        // Child replies
        // -----------------------------------------------------------------------
        // A non-empty cached reply update replaces the inlined replies and sets
        // the expansion state of each child.
        val currentReplies =
            if (applyReplyUpdates) {
                val replyUpdateUi: ReplyUpdateUi? =
                    replyState[parentId]?.let { update ->
                        ReplyUpdateMapper.mapToUi(update, comment.displayConfig)
                    }
                // An empty cached list keeps the inline replies. For example, a cache of 0 replies
                // with 3 inline replies leaves the 3.
                replyUpdateUi?.replies?.takeIf { it.isNotEmpty() }?.let { childrenSource = it }
                // A null value means there is no cached entry, and children keep their own
                // expansion state.
                val expansionState =
                    when (replyUpdateUi?.shouldExpand) {
                        true -> ExpansionState.EXPANDED
                        false -> ExpansionState.COLLAPSED
                        null -> null
                    }
                // Keeps the first child for each id. A child whose id is visited elsewhere in the
                // tree still gets the expansion copy, but it is returned without being rebuilt.
                childrenSource
                    .distinctBy { child -> child.id }
                    .map { child ->
                        val updatedChild =
                            if (expansionState != null) {
                                child.copy(expansionState = expansionState.toExpansionStateUi())
                            } else {
                                child
                            }
                        buildCommentUi(
                            updatedChild,
                            replyState,
                            flaggedIds,
                            recommendedById,
                            visitedIds,
                            applyReplyUpdates
                        )
                    }
            } else {
                // There is no distinctBy here, so a duplicate child stays in the list, returned
                // unchanged by the visited check.
                childrenSource.map { child ->
                    buildCommentUi(
                        child,
                        replyState,
                        flaggedIds,
                        recommendedById,
                        visitedIds,
                        applyReplyUpdates
                    )
                }
            }

        // -----------------------------------------------------------------------
        // Flagged / recommendation state
        // -----------------------------------------------------------------------
        // A comment the reader flagged (this session or before) shows as flagged.
        val isFlagged = comment.isFlagged || flaggedIds.contains(parentId)
        // A recommendation entry, when present, overrides the comment's own recommended value.
        val isRecommended = recommendation?.isRecommended ?: comment.isRecommended
        // A recommended entry with a count of zero (one built from the fetched ids, whose count is
        // unknown) falls back to the comment's count; e.g. entry 0, comment 12 gives 12. A removed
        // recommendation keeps the server's count, even zero.
        val recommendations =
            recommendation?.recommendations?.takeIf { it > 0 || !isRecommended } ?: comment.recommendations

        // Copies the comment, so the input tree is never modified.
        return comment.copy(
            replies = currentReplies.toImmutableList(),
            isRecommended = isRecommended,
            recommendations = recommendations,
            isFlagged = isFlagged
        )
    }
}
