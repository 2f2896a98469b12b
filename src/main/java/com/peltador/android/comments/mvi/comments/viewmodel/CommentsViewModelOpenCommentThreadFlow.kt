/*
 * Stores the comment ID in commentIdFlow before fetching that comment's thread with the given
 * depth and flag.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun CommentsViewModel.openCommentThreadFlow(
    commentID: Long,
    depth: Int?,
    enableCommentsNode: Boolean,
) {
    commentIdFlow.update { commentID }
    getCommentThread(commentID, depth, enableCommentsNode)
}
