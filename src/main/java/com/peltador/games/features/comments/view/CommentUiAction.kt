/*
 * Events a comment screen can send to its host: new comment, reply, share, thread view, button
 * extension and button reveal.
 */
package com.peltador.games.features.comments.view

sealed class CommentUiAction {
    object WriteNewComment : CommentUiAction()
    data class Reply(val name: String, val parentId: Long) : CommentUiAction()
    data class Share(val commentId: Long) : CommentUiAction()
    object ViewThread : CommentUiAction()
    data class ToggleFab(val extended: Boolean) : CommentUiAction()
    object ShowNewCommentButton : CommentUiAction()
}
