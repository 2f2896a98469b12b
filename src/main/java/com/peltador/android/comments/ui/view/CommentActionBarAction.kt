/*
 * Lists the actions the comment action bar reports through onCommentActionClick, each carrying the
 * ids or data its handler needs. Two thread-related variants are marked deprecated;
 * OpenCommentThread also carries the comment depth.
 */
package com.peltador.android.comments.ui.view

import com.peltador.android.comments.mvi.model.BaseCommentUiData

sealed class CommentActionBarAction {
    data class Share(val comment: BaseCommentUiData) : CommentActionBarAction()
    data class Recommend(val commentId: Long, val recommended: Boolean) : CommentActionBarAction()
    data class Flag(val commentId: Long, val flagOption: String) : CommentActionBarAction()
    data class Reply(val name: String, val parentId: Long) : CommentActionBarAction()
    @Deprecated("")
    data class OpenCommentThreadReplies(val commentId: Long) : CommentActionBarAction()
    @Deprecated("")
    data class LoadMoreReplies(val commentId: Long) : CommentActionBarAction()
    data class OpenCommentThread(val commentId: Long, val depth: Int) : CommentActionBarAction()
}
