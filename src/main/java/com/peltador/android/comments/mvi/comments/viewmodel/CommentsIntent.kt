/*
 * Lists every user action the comments screen can send as one sealed type, so a handler can match
 * on all of them exhaustively. Each case carries only the ids and flags its action needs. The
 * cases that take an ET2PageScope default it to null, so callers may leave it out.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope
import kotlinx.collections.immutable.ImmutableList

sealed class CommentsIntent {

    data class GetCommentThread(
        val commentParentId: Long,
        val depth: Int,
        val et2Context: ET2PageScope? = null
    ) : CommentsIntent()

    data class GetCommentThreadReplies(
        val commentID: Long
    ) : CommentsIntent()

    data class FlagComment(
        val commentID: Long,
        val flagOption: String,
        val isCommentThread: Boolean
    ) : CommentsIntent()

    data class ConfirmFlagComment(
        val isCommentThread: Boolean
    ) : CommentsIntent()

    data class GetAllReplies(
        val commentID: Long
    ) : CommentsIntent()

    data class RecommendComment(
        val commentID: Long,
        val recommended: Boolean,
        val et2Context: ET2PageScope? = null
    ) : CommentsIntent()

    data class SortOptionChanged(
        val sortingOption: SortingOption,
        val et2Context: ET2PageScope? = null
    ) : CommentsIntent()

    data class CommentTabChanged(
        val commentTab: CommentTab
    ) : CommentsIntent()

    data class ToggleExpand(
        val action: ExpandAction,
        val et2Context: ET2PageScope? = null
    ) : CommentsIntent()

    /**
     * FooterShown is nested under Recirc, so recirculation events can be matched as one group.
     */
    sealed class Recirc : CommentsIntent() {
        data object FooterShown : Recirc()
    }

    object Refresh : CommentsIntent()

    /**
     * Each expand action names the comment it acts on. ExpandAll adds a depth, and ExpandSelected
     * adds the ids of the replies to open.
     */
    sealed class ExpandAction {
        data class ExpandAll(val commentId: Long, val depth: Int) : ExpandAction()

        data class ExpandSelected(
            val commentId: Long,
            val commentIds: ImmutableList<Long>
        ) : ExpandAction()

        data class CollapseAll(val commentId: Long) : ExpandAction()
    }
}
