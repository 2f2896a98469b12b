/*
 * Lists the comment states an article can be in; every state except WontOpen and Open carries the
 * comment count.
 */
package com.peltador.android.comments.mvi.commentsstatus.state

sealed class CommentsStateForArticle {
    data object WontOpen: CommentsStateForArticle()
    data object Open: CommentsStateForArticle()
    data class Commenting(val count: Int) : CommentsStateForArticle()
    data class ReporterReplySignal(val count: Int) : CommentsStateForArticle()
    /**
     * The unread and read states differ only in type and carry the same fields.
     */
    data class ReporterReplyUnread(val count: Int, val reporterReply: ReporterReplyUi) : CommentsStateForArticle()
    data class ReporterReplyRead(val count: Int, val reporterReply: ReporterReplyUi) : CommentsStateForArticle()
}
